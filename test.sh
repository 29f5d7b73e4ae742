#!/bin/sh
# Builds, then checks each job through the README's start.
mvn -q -B compile || exit 1
passed=0 failed=0
pass() { passed=$((passed + 1)); }
fail() { failed=$((failed + 1)); echo "FAIL $1"; }
check() { # name, start arguments, a line the start must print
	out=$(mvn -q -B exec:java -Dexec.mainClass=org.bukkit.Server -Dexec.args="$2" 2>&1)
	case "$out" in *"$3"*) pass ;; *) fail "$1: $out" ;; esac
}
config=plugins/AnvilRepairReloaded/config.yml
rm -rf plugins
check repair "IRON_SWORD 120 IRON_INGOT 2" "holds 1 IRON_SWORD damaged 70, 1 IRON_INGOT damaged 0"
if cmp -s $config src/main/resources/config.yml; then pass; else fail "enable: no default $config"; fi
check refusal "IRON_SWORD 0 IRON_INGOT 2" "This item is already at full durability."
check "no repair item" "IRON_SWORD 120 STONE 5" "holds 1 IRON_SWORD damaged 120, 5 STONE damaged 0"
sed -i 's/play-animation-for-fix: false/play-animation-for-fix: true/' $config
check animation "DIAMOND_SWORD 300 IRON_INGOT 3" "drops 1 DIAMOND_SWORD damaged 0 at y 65.0"
echo "$passed passed, $failed failed"
[ $failed = 0 ]
