package numbers

import java.math.BigDecimal

/**
 * The amount a chart section is drawn with; a missing amount draws as zero.
 */
fun BigDecimal?.toChartAmount(): BigDecimal = this ?: BigDecimal.ZERO
