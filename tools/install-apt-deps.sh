#!/usr/bin/env bash
# Installs the two Debian packages the build needs (as root; a no-op when they are present).
#   aapt                  Android Asset Packaging Tool 1 (Debian 1:10.0.0+r36-10 on bookworm), x86_64 and arm64
#   android-framework-res /usr/share/android-framework-res/framework-res.apk (Android 10, API 29)
set -euo pipefail
if command -v aapt >/dev/null 2>&1 && [ -f /usr/share/android-framework-res/framework-res.apk ]; then
  exit 0
fi
apt-get update -qq
DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
aapt version
