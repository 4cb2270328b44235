/*
 * Stand-in for the app's native library native-lib (not in the first commit): Secrets.getKeyByName
 * answers each key from a settings file of key=value lines, found at the system property
 * shopper.secrets, else at stubs/native-lib/secrets.properties. A key that the file lacks is "".
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static FILE *open_settings(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring path = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, "shopper.secrets"),
            (*env)->NewStringUTF(env, "stubs/native-lib/secrets.properties"));
    const char *chars = (*env)->GetStringUTFChars(env, path, NULL);
    FILE *file = fopen(chars, "r");
    (*env)->ReleaseStringUTFChars(env, path, chars);
    return file;
}

JNIEXPORT jstring JNICALL Java_com_ixtatro_shoppercore_Secrets_getKeyByName(JNIEnv *env, jobject self, jstring name) {
    char line[2048], value[2048] = "";
    const char *key = (*env)->GetStringUTFChars(env, name, NULL);
    size_t length = strlen(key);
    FILE *file = open_settings(env);
    while (file != NULL && fgets(line, sizeof line, file) != NULL) {
        if (strncmp(line, key, length) == 0 && line[length] == '=') {
            strcpy(value, line + length + 1);
            value[strcspn(value, "\r\n")] = '\0';
            break;
        }
    }
    if (file != NULL) {
        fclose(file);
    }
    (*env)->ReleaseStringUTFChars(env, name, key);
    return (*env)->NewStringUTF(env, value);
}
