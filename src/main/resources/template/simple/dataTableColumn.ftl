<th>${(parameters.label!"")?html}
