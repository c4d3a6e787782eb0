</td></tr>
