<div id="${parameters.id?html}" title="${(parameters.title!"")?html}"<#include "/${parameters.templateDir}/${parameters.expandTheme}/css.ftl" />>
