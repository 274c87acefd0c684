/* Stand-in for the native library fbxrt (core/network/rt/FbxRt.kt), which can't be had: both arrays it hands
 * out are the UTF-8 of the key that the setting shares with the backend replacement (system property
 * app.cipher.key, else the environment variable APP_CIPHER_KEY). build/native.sh compiles it for this machine. */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static jbyteArray shared_key(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get_property = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get_property, (*env)->NewStringUTF(env, "app.cipher.key"));
    if (value != NULL && (*env)->GetStringLength(env, value) > 0) {
        jclass string = (*env)->FindClass(env, "java/lang/String");
        jmethodID get_bytes = (*env)->GetMethodID(env, string, "getBytes", "(Ljava/lang/String;)[B");
        return (jbyteArray) (*env)->CallObjectMethod(env, value, get_bytes, (*env)->NewStringUTF(env, "UTF-8"));
    }
    const char *env_value = getenv("APP_CIPHER_KEY");
    if (env_value == NULL || *env_value == '\0') {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"),
                         "No cipher key: set the system property app.cipher.key or APP_CIPHER_KEY");
        return NULL;
    }
    jsize length = (jsize) strlen(env_value);
    jbyteArray bytes = (*env)->NewByteArray(env, length);
    (*env)->SetByteArrayRegion(env, bytes, 0, length, (const jbyte *) env_value);
    return bytes;
}

JNIEXPORT jbyteArray JNICALL Java_com_soltetec_diskpanda_core_network_rt_FbxRt_rt0(JNIEnv *env, jobject self) {
    return shared_key(env);
}

JNIEXPORT jbyteArray JNICALL Java_com_soltetec_diskpanda_core_network_rt_FbxRt_rt1(JNIEnv *env, jobject self) {
    return shared_key(env);
}
