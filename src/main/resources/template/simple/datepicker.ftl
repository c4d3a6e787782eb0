<#include "/${parameters.templateDir}/simple/text.ftl" />
