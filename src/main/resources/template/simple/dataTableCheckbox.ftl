<#if (parameters.useTd!"") == "true"><td></#if><input type="checkbox" id="${parameters.id?html}"<#include "/${parameters.templateDir}/${parameters.expandTheme}/css.ftl" />/>
