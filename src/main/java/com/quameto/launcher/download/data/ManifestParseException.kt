/*
 * Exception that ManifestParser throws when the manifest JSON lacks required structure.
 */
package com.quameto.launcher.download.data

class ManifestParseException(message: String) : Exception(message)
