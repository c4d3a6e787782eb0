<div id="${parameters.id?html}"<#include "/${parameters.templateDir}/${parameters.expandTheme}/css.ftl" />>
