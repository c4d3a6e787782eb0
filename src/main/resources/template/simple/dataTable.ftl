<table id="${parameters.id?html}"<#include "/${parameters.templateDir}/${parameters.expandTheme}/css.ftl" />>
<thead>
<tr>
