#!/bin/bash
# Run by the build (generate-sources): unpacks the AARs that the dependency plugin copied into
# target/aar, puts their classes on the class paths, and has Debian's aapt make R for the app and
# each AAR package, and the resource package that Robolectric reads.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")"
out=target
rm -rf "$out/aar/unpacked"
mkdir -p "$out/classes" "$out/test-classes" "$out/generated-sources/r"
res=(-S src/main/res)
packages=()
for aar in "$out"/aar/main/*.aar "$out"/aar/test/*.aar; do
	dir=$out/aar/unpacked/$(basename "$aar" .aar)
	mkdir -p "$dir"
	unzip -qo "$aar" -d "$dir"
	case $aar in
	"$out"/aar/test/*) classes=$out/test-classes ;;
	*)
		classes=$out/classes
		if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
		packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
	esac
	for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
		if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
	done
done
aapt package -f -m --auto-add-overlay \
	-M src/main/AndroidManifest.xml "${res[@]}" \
	-I /usr/share/android-framework-res/framework-res.apk \
	--extra-packages "$(IFS=:; echo "${packages[*]}")" \
	-J "$out/generated-sources/r" -F "$out/resources.ap_"
