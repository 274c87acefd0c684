# Stand-in for the app's backend: starts stubs/backend/Backend.java (JDK 17 source launcher, Gson from the local Maven repository).
# Usage: APP_CIPHER_KEY=... sh stubs/backend/run.sh --port 8787 --data DIR   (or --key K)
GSON="${GSON_JAR:-$HOME/.m2/repository/com/google/code/gson/gson/2.13.2/gson-2.13.2.jar}"
exec java -cp "$GSON" "$(dirname "$0")/Backend.java" "$@"
