# Stand-in for the app's backend: compiles stubs/backend/*.java (one file a feature area) and starts it (JDK 17, Gson from the local Maven repository).
# Usage: APP_CIPHER_KEY=... sh stubs/backend/run.sh --port 8787 --data DIR   (or --key K)
GSON="${GSON_JAR:-$HOME/.m2/repository/com/google/code/gson/gson/2.13.2/gson-2.13.2.jar}"
OUT="${BACKEND_CLASSES:-${TMPDIR:-/tmp}/backend-classes}"
javac -nowarn -d "$OUT" -cp "$GSON" "$(dirname "$0")"/*.java || exit 1
exec java -cp "$GSON:$OUT" Backend "$@"
