/*
 * Checks that Gson with EnumAdapterFactory writes an enum as its ordinal and null as null, and
 * reads both back to the same values.
 */
package com.quameto.games.core

import com.google.gson.GsonBuilder
import com.quameto.games.gui.handling_editor.HandlingEditor.ValueTypes
import org.junit.Assert.assertEquals
import org.junit.Test

class EnumDeserializerTest {
    @Test
    fun enumsTravelAsOrdinalsAndNullAsNull() {
        val gson = GsonBuilder().registerTypeAdapterFactory(EnumDeserializer.EnumAdapterFactory()).create()
        val values = listOf(ValueTypes.oneOverMass, null)
        val json = gson.toJson(values)
        // oneOverMass is written as 1 and null stays the JSON literal.
        assertEquals("[1,null]", json)
        assertEquals(values, gson.fromJson(json, Array<ValueTypes?>::class.java).toList())
    }
}
