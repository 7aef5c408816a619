package com.almerel.android.utils.extensions

import java.util.LinkedList

/**
 * Creates a new read-only Map containing all of the elements of this Map plus the elements from the given [map].
 * If a given key is present in both maps, the values from the [map] are appended to the list from this Map.
 * Values of the [map] are taken if they are a String or a List; only String elements are added.
 *
 * The result is a new Map that contains the entries from this Map and then entries from the [map].
 *
 * @return a new Map with the combined entries from this Map and the provided [map].
 */
fun Map<String, List<String>>.add(map: Map<String, Any?>): Map<String, List<String>> {
    val modifiedMap = mutableMapOf<String, List<String>>()
    // Copying this map first keeps keys that appear only here.
    modifiedMap.putAll(this)

    for (key in map.keys) {

        // The existing list is copied, so this map's lists are never changed. Every key of map
        // gets an entry, even an empty one. Example: {"a":["x"]}.add({"a":"y","b":5}) gives
        // {"a":["x","y"],"b":[]}.
        val list: MutableList<String> = if (this.containsKey(key)) this.getValue(key).toMutableList()
        else LinkedList()

        addValueToList(map[key], list)

        modifiedMap[key] = list
    }

    return modifiedMap
}

/**
 * Creates a new read-only Map containing all of the elements of this Map plus the elements from the given [map]
 * without including duplicate values.
 * If a given key is present in both maps, the values from the [map] are added to the set from this Map.
 * Values of the [map] are taken if they are a String or a List; only String elements are added.
 *
 * The result is a new Map that contains the entries from this Map and then entries from the [map].
 *
 * @return a new Map with the combined entries from this Map and the provided [map].
 */
fun Map<String, Set<String>>.addUnique(map: Map<String, Any?>): Map<String, Set<String>> {
    val modifiedMap = mutableMapOf<String, Set<String>>()
    modifiedMap.putAll(this)

    for (key in map.keys) {

        // A set drops repeats. Example: {"a":{"x"}}.addUnique({"a":["x","y"]}) gives
        // {"a":{"x","y"}}.
        val list: MutableSet<String> = if (this.containsKey(key)) this.getValue(key).toMutableSet()
        else mutableSetOf()

        addValueToList(map[key], list)

        modifiedMap[key] = list
    }

    return modifiedMap
}

/**
 * Null and other types add nothing. Only String elements of a List are kept, so nested lists are
 * not flattened.
 */
private fun addValueToList(value: Any?, list: MutableCollection<String>?) {
    val values = value as? List<*>
    if (values != null) {
        for (element in values) {

            val stringElement = element as? String

            if (stringElement != null) list?.add(stringElement)
        }
    } else {
        val stringValue = value as? String
        if (stringValue != null) list?.add(stringValue)
    }
}
