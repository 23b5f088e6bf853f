#!/usr/bin/env bash
# Runs from Maven (exec-maven-plugin, phase generate-sources): lays out the sources that are
# built as links in <build directory>/generated-sources/app, that is src/main/java and stubs/java
# less the paths named in the build file's exclusion list (app.sources.excluded in pom.xml:
# one path a line, relative to src/main/java; a path ending in / stands for a whole folder).
# usage: select-sources.sh <basedir> <build directory> <exclusion list>
set -euo pipefail
base=$1
out=$2/generated-sources/app
list=$3
rm -rf "$out"
mkdir -p "$out"
excluded=$(mktemp)
trap 'rm -f "$excluded"' EXIT
printf '%s\n' "$list" | sed -e 's/^[[:space:]]*//' -e 's/[[:space:]]*$//' -e '/^$/d' > "$excluded"
for root in "$base/src/main/java" "$base/stubs/java"; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##') |
    awk 'NR == FNR { if ($0 ~ /\/$/) dirs[++n] = $0; else files[$0] = 1; next }
         { if ($0 in files) next
           for (i = 1; i <= n; i++) if (index($0, dirs[i]) == 1) next
           print }' "$excluded" - |
    while IFS= read -r path; do
      mkdir -p "$out/$(dirname "$path")"
      ln -s "$root/$path" "$out/$path"
    done
done
