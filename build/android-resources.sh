#!/usr/bin/env bash
# Runs from Maven (exec-maven-plugin, phase generate-sources), after maven-dependency-plugin
# has copied every AAR dependency into target/aars/:
#  1. unzips each AAR into target/aar/<artifactId>-<version>/ and rewrites the aapt2-only
#     forms in its values files so that Debian's aapt (v1) accepts them;
#  2. puts each AAR's classes.jar (and libs/*.jar) on the class path by unzipping it into
#     target/classes, which kotlinc, javac and surefire all have on their class path;
#  3. links the app's res/ with every AAR's res/ (and their assets) using aapt against Debian's
#     framework-res.apk: R.java of the app package, target/R.txt (all symbols with their ids)
#     and target/resources.ap_ (for Robolectric, binary resources mode);
#  4. writes an R.java for every library package that has resources, with the symbols of its
#     own R.txt and the ids of the linked table (much smaller than aapt --extra-packages,
#     which copies the whole table into every package).
# usage: android-resources.sh <basedir> <build directory> ["AAR name patterns whose res/ is left out"]
set -euo pipefail
base=$1
out=$2
read -r -a skip_res <<< "${3:-}"   # read, not $3 unquoted: nullglob would drop the patterns
aars=$out/aar
gen=$out/generated-sources/r
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$gen"
mkdir -p "$gen" "$out/classes" "$aars"
shopt -s nullglob

# 1. unzip
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  if [ ! -d "$aars/$name" ] || [ "$aar" -nt "$aars/$name" ]; then
    rm -rf "$aars/$name"
    unzip -qo "$aar" -d "$aars/$name"
    #  <id name="x"/>                    ->  <item type="id" name="x"/>
    #  <font name="x">@font/y</font>     ->  <item type="font" name="x">@font/y</item>
    #  <attr format="float" name="android:alpha"/> in a declare-styleable (aapt reads it as
    #  a second definition of the platform attr)  ->  <attr name="android:alpha"/>
    if [ -d "$aars/$name/res" ]; then
      find "$aars/$name/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<font name="([^"]*)">([^<]*)</font>#<item type="font" name="\1">\2</item>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        {} +
    fi
  fi
done

# 2. classes, and the inputs of 3. and 4.
res_args=()
[ -d "$base/src/main/res" ] && res_args+=(-S "$base/src/main/res")   # the app's own first: it wins
declare -A lib_symbols=()   # package -> R.txt files of the AARs of that package
for dir in "$aars"/*/; do
  dir=${dir%/}
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    unzip -qo "$jar" -d "$out/classes"
  done
  skip=
  for pattern in "${skip_res[@]}"; do
    case "$(basename "$dir")" in $pattern) skip=1 ;; esac
  done
  if [ -z "$skip" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && lib_symbols[$pkg]="${lib_symbols[$pkg]:-} $dir/R.txt"
  fi
done
rm -f "$out/classes/module-info.class" "$out/classes/META-INF/MANIFEST.MF"

# the libraries' assets (ThreeTen's time-zone data, libphonenumber's metadata) in one folder
assets=$out/assets
rm -rf "$assets"
mkdir -p "$assets"
for dir in "$aars"/*/assets; do
  cp -r "$dir"/. "$assets"/
done

# 3. link
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -A "$assets" \
  -I "$framework" \
  -J "$gen" \
  --output-text-symbols "$out" \
  -F "$out/resources.ap_"

# 4. library R classes
for pkg in "${!lib_symbols[@]}"; do
  dir=$gen/${pkg//.//}
  mkdir -p "$dir"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FILENAME != ARGV[ARGC-1] { want[$2 " " $3] = 1; next }   # names from the AARs R.txt
    ($2 " " $3) in want && !(($2 " " $3) in seen) {          # ids from the linked R.txt
      seen[$2 " " $3] = 1
      type = $2; name = $3
      value = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", value)
      if (!(type in body)) order[++n] = type
      body[type] = body[type] "        public static " ($1 == "int[]" ? "final int[] " : "final int ") name " = " value ";\n"
    }
    END {
      printf "/* written by android-resources.sh from R.txt files */\npackage %s;\n\npublic final class R {\n", pkg
      for (i = 1; i <= n; i++) printf "    public static final class %s {\n%s    }\n", order[i], body[order[i]]
      print "}"
    }' ${lib_symbols[$pkg]} "$out/R.txt" > "$dir/R.java"
done
