/*
 * Pairs a paper name with an edition name as one record.
 */
package com.pelnolin.odiapaper

data class TodayPaper(var paperName: String, var edName: String)
