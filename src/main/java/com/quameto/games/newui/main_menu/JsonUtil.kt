/*
 * Converts JSON strings to models, lists and maps, and objects back to JSON, all through the
 * shared Gson instance. List and single-model parsing first checks the text with org.json.
 */
package com.quameto.games.newui.main_menu

import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException

import java.lang.reflect.Type

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Invalid JSON gives an empty list; otherwise each array element is decoded on its own as clazz.
 */
inline fun <reified T> String.toListModel(clazz: Class<T>):List<T>{
    if(!isJsonValid(this))
        return listOf()

    return GsonStore.gson.fromJson(this,JsonElement::class.java).asJsonArray.map { json->
        GsonStore.gson.fromJson(json,clazz)
    }
}

inline fun <reified T> String.fromJsonToMap(type: Type): T{
    return GsonStore.gson.fromJson(this,type)
}

/**
 * Invalid JSON throws JsonParseException before Gson tries to decode it.
 */
inline fun <reified T>String.toModel(clazz: Class<T>): T{
    if(!isJsonValid(this))
        throw JsonParseException("Json is not valid")

    return GsonStore.gson.fromJson(this,clazz)
}

/**
 * True when org.json parses the text as an object, or failing that as an array. For example, a
 * bare "42" is neither, so the result is false.
 */
fun isJsonValid(json: String): Boolean =
    try {
        JSONObject(json)
        true
    } catch (ex:JSONException) {
        try {
            JSONArray(json)
            true
        } catch (ex:JSONException) {
            false
        }
    }catch (ex: JsonSyntaxException){
        false
    }

fun Any.toStringJson(): String = GsonStore.gson.toJson(this)
