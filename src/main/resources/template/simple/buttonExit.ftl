<input type="button" id="${parameters.id?html}" value="${parameters.value?html}"<#include "/${parameters.templateDir}/${parameters.expandTheme}/css.ftl" />/>
