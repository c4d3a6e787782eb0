<tr><td>
