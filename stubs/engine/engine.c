/*
 * Stands in for the native game engine and the game server behind it: every JNI call the app makes
 * is logged as one line "Class.method(args)" to stderr and, when ENGINE_LOG names a file, appended
 * to that file. Nothing of the game is computed. This file holds the logging helpers.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

void engine_log(const char *fmt, ...) {
    char *line;
    va_list ap;
    va_start(ap, fmt);
    if (vasprintf(&line, fmt, ap) < 0) line = NULL;
    va_end(ap);
    if (!line) return;
    fprintf(stderr, "%s\n", line);
    fflush(stderr);
    const char *path = getenv("ENGINE_LOG");
    FILE *f = path && *path ? fopen(path, "a") : NULL;
    if (f) {
        fprintf(f, "%s\n", line);
        fclose(f);
    }
    free(line);
}

/* A Java string as quoted UTF-8 text kept on one line, or null; the caller frees it. */
char *engine_str(JNIEnv *env, jstring s) {
    if (!s) return strdup("null");
    const char *utf = (*env)->GetStringUTFChars(env, s, NULL);
    char *out = malloc(strlen(utf) * 2 + 3), *p = out;
    *p++ = '"';
    for (const char *c = utf; *c; c++) {
        if (*c == '\n') { *p++ = '\\'; *p++ = 'n'; }
        else if (*c == '\r') { *p++ = '\\'; *p++ = 'r'; }
        else {
            if (*c == '"' || *c == '\\') *p++ = '\\';
            *p++ = *c;
        }
    }
    *p++ = '"';
    *p = 0;
    (*env)->ReleaseStringUTFChars(env, s, utf);
    return out;
}

/* A byte array as "[length: hex bytes]" (chat text is windows-1251), or null; the caller frees it. */
char *engine_bytes(JNIEnv *env, jbyteArray a) {
    if (!a) return strdup("null");
    jsize n = (*env)->GetArrayLength(env, a);
    jbyte *b = (*env)->GetByteArrayElements(env, a, NULL);
    char *out = malloc(24 + n * 3), *p = out + sprintf(out, "[%d:", (int)n);
    for (jsize i = 0; i < n; i++) p += sprintf(p, " %02x", (unsigned char)b[i]);
    strcpy(p, "]");
    (*env)->ReleaseByteArrayElements(env, a, b, JNI_ABORT);
    return out;
}
