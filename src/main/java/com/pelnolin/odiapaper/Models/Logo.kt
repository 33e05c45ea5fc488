/*
 * Holds a logo's name, image string and Long priority as mutable properties.
 */
package com.pelnolin.odiapaper.Models

data class Logo(var name:String, var image:String, var priority:Long)
