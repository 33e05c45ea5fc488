package com.pelnolin.odiapaper.Models

/**
 * All fields are var, so a Logo's equals and hashCode change when any field is reassigned.
 */
data class Logo(var Name:String, var Image:String, var Priority:Long)
