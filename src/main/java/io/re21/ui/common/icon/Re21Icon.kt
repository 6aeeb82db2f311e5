package io.re21.ui.common.icon

import io.re21.R

import serialization.SerializedValue

/**
 * Each entry ties a stable numeric index, a string id, a drawable and a display-name string
 * together. The index runs 1 to 28 with no gaps or repeats, and iconId matches the serialized
 * name, so renumbering or renaming an entry changes what stored data maps to.
 */
enum class Re21Icon(val index: Int, val iconId: String, val resourceId: Int, val iconNameResId: Int) {

    /**
     * The serialized name is the persisted form, so changing it leaves previously saved values
     * unable to resolve to this entry.
     */
    @SerializedValue("re21_ic_dividend_primary_24")
    Dividend(1, "re21_ic_dividend_primary_24", R.drawable.re21_ic_dividend_primary_24, R.string.re21_icon_name_dividend),

    @SerializedValue("re21_ic_income_primary_24")
    Income(2, "re21_ic_income_primary_24", R.drawable.re21_ic_income_primary_24, R.string.re21_icon_name_income),

    @SerializedValue("re21_ic_salary_primary_24")
    Salary(3, "re21_ic_salary_primary_24", R.drawable.re21_ic_salary_primary_24, R.string.re21_icon_name_salary),

    @SerializedValue("re21_ic_income_miscellaneous_primary_24")
    IncomeMiscellaneous(4, "re21_ic_income_miscellaneous_primary_24", R.drawable.re21_ic_income_miscellaneous_primary_24, R.string.re21_icon_name_income_miscellaneous),

    @SerializedValue("re21_ic_pocket_money_primary_24")
    PocketMoney(5, "re21_ic_pocket_money_primary_24", R.drawable.re21_ic_pocket_money_primary_24, R.string.re21_icon_name_pocket_money),

    @SerializedValue("re21_ic_education_primary_24")
    Education(6, "re21_ic_education_primary_24", R.drawable.re21_ic_education_primary_24, R.string.re21_icon_name_education),

    @SerializedValue("re21_ic_electronics_bill_primary_24")
    ElectronicsBill(7, "re21_ic_electronics_bill_primary_24", R.drawable.re21_ic_electronics_bill_primary_24, R.string.re21_icon_name_electronics_bill),

    @SerializedValue("re21_ic_entertainment_primary_24")
    Entertainment(8, "re21_ic_entertainment_primary_24", R.drawable.re21_ic_entertainment_primary_24, R.string.re21_icon_name_entertainment),

    @SerializedValue("re21_ic_family_primary_24")
    Family(9, "re21_ic_family_primary_24", R.drawable.re21_ic_family_primary_24, R.string.re21_icon_name_family),

    @SerializedValue("re21_ic_food_primary_24")
    Food(10, "re21_ic_food_primary_24", R.drawable.re21_ic_food_primary_24, R.string.re21_icon_name_food),

    @SerializedValue("re21_ic_housing_primary_24")
    Housing(11, "re21_ic_housing_primary_24", R.drawable.re21_ic_housing_primary_24, R.string.re21_icon_name_housing),

    @SerializedValue("re21_ic_insurance_primary_24")
    Insurance(12, "re21_ic_insurance_primary_24", R.drawable.re21_ic_insurance_primary_24, R.string.re21_icon_name_insurance),

    @SerializedValue("re21_ic_living_cost_primary_24")
    LivingCost(13, "re21_ic_living_cost_primary_24", R.drawable.re21_ic_living_cost_primary_24, R.string.re21_icon_name_living_cost),

    @SerializedValue("re21_ic_loan_primary_24")
    Loan(14, "re21_ic_loan_primary_24", R.drawable.re21_ic_loan_primary_24, R.string.re21_icon_name_loan),

    @SerializedValue("re21_ic_medical_primary_24")
    Medical(15, "re21_ic_medical_primary_24", R.drawable.re21_ic_medical_primary_24, R.string.re21_icon_name_medical),

    @SerializedValue("re21_ic_expense_miscellaneous_primary_24")
    ExpenseMiscellaneous(16, "re21_ic_expense_miscellaneous_primary_24", R.drawable.re21_ic_expense_miscellaneous_primary_24, R.string.re21_icon_name_expense_miscellaneous),

    @SerializedValue("re21_ic_personal_spending_primary_24")
    PersonalSpending(17, "re21_ic_personal_spending_primary_24", R.drawable.re21_ic_personal_spending_primary_24, R.string.re21_icon_name_personal_spending),

    @SerializedValue("re21_ic_personal_primary_24")
    Personal(18, "re21_ic_personal_primary_24", R.drawable.re21_ic_personal_primary_24, R.string.re21_icon_name_personal),

    @SerializedValue("re21_ic_phone_bill_primary_24")
    PhoneBill(19, "re21_ic_phone_bill_primary_24", R.drawable.re21_ic_phone_bill_primary_24, R.string.re21_icon_name_phone_bill),

    @SerializedValue("re21_ic_remittance_primary_24")
    Remittance(20, "re21_ic_remittance_primary_24", R.drawable.re21_ic_remittance_primary_24, R.string.re21_icon_name_remittance),

    @SerializedValue("re21_ic_saving_investment_primary_24")
    SavingInvestment(21, "re21_ic_saving_investment_primary_24", R.drawable.re21_ic_saving_investment_primary_24, R.string.re21_icon_name_saving_investment),

    @SerializedValue("re21_ic_transportation_primary_24")
    Transportation(22, "re21_ic_transportation_primary_24", R.drawable.re21_ic_transportation_primary_24, R.string.re21_icon_name_transportation),

    @SerializedValue("re21_ic_utilities_primary_24")
    Utilities(23, "re21_ic_utilities_primary_24", R.drawable.re21_ic_utilities_primary_24, R.string.re21_icon_name_utilities),

    @SerializedValue("re21_ic_water_bill_primary_24")
    WaterBill(24, "re21_ic_water_bill_primary_24", R.drawable.re21_ic_water_bill_primary_24, R.string.re21_icon_name_water_bill),

    @SerializedValue("re21_ic_wifi_bill_primary_24")
    WifiBill(25, "re21_ic_wifi_bill_primary_24", R.drawable.re21_ic_wifi_bill_primary_24, R.string.re21_icon_name_wifi_bill),

    @SerializedValue("re21_ic_donation_primary_24")
    Donation(26, "re21_ic_donation_primary_24", R.drawable.re21_ic_donation_primary_24, R.string.re21_icon_name_donation),

    @SerializedValue("re21_ic_expense_primary_24")
    Expense(27, "re21_ic_expense_primary_24", R.drawable.re21_ic_expense_primary_24, R.string.re21_icon_name_expense),

    /**
     * This is the last entry. A new icon should take the next free index, 29, rather than reuse
     * one, so that stored indices keep pointing at the same icon.
     */
    @SerializedValue("re21_ic_side_hustle_primary_24")
    SideHustle(28, "re21_ic_side_hustle_primary_24", R.drawable.re21_ic_side_hustle_primary_24, R.string.re21_icon_name_side_hustle);

}
