package io.re21.features.tracker.data.api.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/** The computed summary: saved amount, days with expenses and the categories most spent on. */
data class ApiFinancialAnalysisSummary(
    @SerializedName("total_saved_amount") val totalSavedAmount: BigDecimal?,
    @SerializedName("total_expense_recorded_days") val totalExpenseRecordedDays: Int?,
    @SerializedName("most_spent_categories") val mostSpentCategories: List<ApiTransactionCategory>?
)
