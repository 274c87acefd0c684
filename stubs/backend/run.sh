# Stand-in for the app's backend: compiles stubs/backend/*.java (one file a feature area) and starts it (JDK 17; Gson, and
# javacpp with the ffmpeg package of org.bytedeco for the video area's transcodes and frames, from the local Maven repository).
# Usage: APP_CIPHER_KEY=... sh stubs/backend/run.sh --port 8787 --data DIR   (or --key K)
M2="$HOME/.m2/repository"
case "$(uname -m)" in aarch64|arm64) ARCH=linux-arm64 ;; *) ARCH=linux-x86_64 ;; esac
CP="${GSON_JAR:-$M2/com/google/code/gson/gson/2.13.2/gson-2.13.2.jar}"
for JAR in javacpp/1.5.12/javacpp-1.5.12 ffmpeg/7.1.1-1.5.12/ffmpeg-7.1.1-1.5.12; do
    CP="$CP:$M2/org/bytedeco/$JAR.jar:$M2/org/bytedeco/$JAR-$ARCH.jar"
done
OUT="${BACKEND_CLASSES:-${TMPDIR:-/tmp}/backend-classes}"
javac -nowarn -d "$OUT" -cp "$CP" "$(dirname "$0")"/*.java || exit 1
exec java -cp "$CP:$OUT" Backend "$@"
