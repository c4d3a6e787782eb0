</th>
