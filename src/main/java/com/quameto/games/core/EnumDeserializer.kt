/*
 * Maps Gson enum values to and from their ordinal numbers rather than names, either by a
 * standalone deserializer or by a type adapter that the factory supplies for every enum type.
 * Stored numbers follow declaration order, so reordering or inserting constants changes what
 * existing JSON decodes to.
 */
package com.quameto.games.core

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type

object EnumDeserializer {
    class EnumDeserializer<T : Enum<T>>(private val enumClass: Class<T>) : JsonDeserializer<T> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): T {
            // A null element reads as index 0, the first constant; an index outside the constants,
            // for example 3 for a three-constant enum, throws.
            val index = json?.asInt ?: 0 // Преобразуем int в индекс
            val enumValues = enumClass.enumConstants
            if (index in enumValues.indices) {
                return enumValues[index]
            } else {
                throw JsonParseException("Invalid index for enum ${enumClass.simpleName}: $index")
            }
        }
    }

    // Адаптер для Gson, чтобы десериализовать enums
    class EnumTypeAdapter<T : Enum<T>>(private val enumClass: Class<T>) : TypeAdapter<T>() {

        override fun write(out: JsonWriter?, value: T?) {
            if (value != null) {
                // Writes 2, for example, for the third declared constant.
                out?.value(value.ordinal)  // Записываем индекс (ordinal) enum'а
            } else {
                out?.nullValue()  // Если значение null, записываем null
            }
        }

        override fun read(`in`: JsonReader?): T? {
            // A null value, as write gives for null, reads back as null.
            if (`in`?.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            // Only integer tokens decode; other tokens make nextInt throw.
            val index = `in`?.nextInt() ?: 0  // Считываем индекс из JSON
            val enumValues = enumClass.enumConstants
            if (index in enumValues.indices) {
                return enumValues[index]  // Возвращаем enum по индексу
            } else {
                throw JsonParseException("Invalid index for enum ${enumClass.simpleName}: $index")
            }
        }
    }

    // Фабрика для создания адаптеров
    class EnumAdapterFactory : TypeAdapterFactory {
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            val rawType = type.rawType as? Class<T>
            return if (rawType?.isEnum == true) {
                // Создаем адаптер для enum
                EnumTypeAdapter(rawType as Class<Nothing>) as TypeAdapter<T>?
            } else {
                // Returning null lets Gson fall back to its other factories for non-enum types.
                null
            }
        }
    }
}
