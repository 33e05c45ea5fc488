/*
 * Holds a paper name, edition name and date as one record.
 */
package com.pelnolin.odiapaper

data class Magazine(var paperName: String, var edName: String, var date: String)
