package util

import java.math.BigDecimal
import numbers.toChartAmount

/**
 * A summary amount ready for the chart, as numbers.toChartAmount gives it.
 */
fun BigDecimal?.normalize(): BigDecimal = toChartAmount()
