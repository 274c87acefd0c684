#!/bin/sh
# Builds the app's resource table with Debian's aapt (packages aapt, android-framework-res):
#   target/resources.ap_  the table (resources.arsc, compiled XML, art) and src/main/assets, which Robolectric loads
#   target/r-gen/         aapt's R.java output, for comparison only: the R classes of the tree
#                         (src/main/java/**/R.java) stay the source; nothing here replaces them
# src/main/res/values/public.xml pins every id the R classes hold, so the table gets exactly those
# ids. The themes descend from Theme.MaterialComponents, so the res/ folders of the AARs on the
# class path (target/main.txt, written by the build) go in as overlays after src/main/res; they are
# unpacked once under target/aar-res and made readable for aapt 1 (see sanitize below).
#
# Usage (from the repository root or anywhere):
#   build/resources.sh           build target/resources.ap_ (and target/r-gen)
#   build/resources.sh check     build, then check that every field of every R class equals the
#                                id aapt gave that resource (exit 1 on any difference)
#   build/resources.sh public    rewrite src/main/res/values/public.xml from the R classes
# Env: LIB_R=1 also writes the R classes of all the AARs' packages to target/r-gen (aapt
#      --extra-packages; packages that have an R class in src/main/java are left out; about 120
#      packages, 440 MB of source); LIB_R=pkg1:pkg2 writes only those (e.g.
#      LIB_R=androidx.appcompat:com.google.android.material).
set -e
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mode="${1:-build}"

rclasses_py() {
  # Prints "type<TAB>name<TAB>id" for every int field of every R class (styleable left out).
  python3 - "$@" <<'EOF'
import os, re, sys
root = 'src/main/java'
cls = re.compile(r'^\s*public static final class (\w+)\s*\{')
fld = re.compile(r'^\s*public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
for d, _, fs in sorted(os.walk(root)):
    if 'R.java' not in fs:
        continue
    p = os.path.join(d, 'R.java')
    cur = None
    for line in open(p):
        m = cls.match(line)
        if m:
            cur = m.group(1)
            continue
        m = fld.match(line)
        if m and cur and cur != 'styleable':
            print('%s\t%s\t%s\t%s' % (cur, m.group(1), int(m.group(2), 0), os.path.relpath(p, root)))
EOF
}

if [ "$mode" = public ]; then
  mkdir -p target
  rclasses_py > target/rclasses.tsv
  python3 - <<'EOF'
import re
styles = set(re.findall(r'<style name="([^"]+)"', open('src/main/res/values/styles.xml').read()))
bystyle = {s.replace('.', '_'): s for s in styles}
seen = {}
for line in open('target/rclasses.tsv'):
    t, n, v, p = line.rstrip('\n').split('\t')
    v = int(v)
    if t == 'style':
        n = bystyle.get(n, n.replace('_', '.'))
    key = (t, n)
    if seen.get(key, v) != v:
        raise SystemExit('R classes disagree on %s/%s: 0x%08x and 0x%08x' % (t, n, seen[key], v))
    seen[key] = v
ids = {}
for k, v in seen.items():
    if v in ids:
        raise SystemExit('id 0x%08x names %s and %s' % (v, ids[v], k))
    ids[v] = k
out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for (t, n), v in sorted(seen.items(), key=lambda x: x[1]):
    out.append('    <public type="%s" name="%s" id="0x%08x"/>' % (t, n, v))
out.append('</resources>')
open('src/main/res/values/public.xml', 'w').write('\n'.join(out) + '\n')
print('public.xml: %d ids' % len(seen))
EOF
  exit 0
fi

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p target

# Library resources: res/ of every AAR in target/main.txt, unpacked once and sanitized for aapt 1.
overlays=""
extra=""
libs=""
fresh=""
if [ -f target/main.txt ]; then
  for f in $(tr ':' ' ' < target/main.txt); do
    case "$f" in *.aar) ;; *) continue ;; esac
    d="target/aar-res/$(basename "$f" .aar)"
    if [ ! -f "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"
      (cd "$d" && unzip -qo "$f" 'res/*' AndroidManifest.xml >/dev/null 2>&1 || true)
      fresh="$fresh $d"
    fi
    if [ -d "$d/res" ]; then
      overlays="$overlays -S $d/res"
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
      if [ -n "$p" ] && [ ! -f "src/main/java/$(echo "$p" | tr . /)/R.java" ]; then extra="$extra:$p"; libs="$libs $p=$f"; fi
    fi
  done
  if [ -n "$fresh" ]; then
    [ -s target/framework-attrs.txt ] || aapt dump resources "$FRAMEWORK" \
      | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' | sort -u > target/framework-attrs.txt
    # aapt 1 knows neither <macro> nor <id name=...>, nor the android: attributes newer than the
    # framework-res it links against (API 29); a styleable may not give an android: attr a format.
    python3 - $fresh <<'EOF'
import glob, os, re, shutil, sys
known = set(open('target/framework-attrs.txt').read().split())
def unknown(n):
    return n not in known
for d in sys.argv[1:]:
    # Folders for API levels above the framework's (-v30 and up) would name what it lacks; a layout
    # folder whose android: attributes the framework all knows stays (Glance's layouts of Android 12+).
    for q in glob.glob(d + '/res/*-v*'):
        m = re.search(r'-v(\d+)$', q)
        if m and int(m.group(1)) > 29 and not (os.path.basename(q).startswith('layout-') and not any(
                unknown(a) for x in glob.glob(q + '/*.xml') for a in re.findall(r'android:(\w+)=', open(x, encoding='utf-8').read()))):
            shutil.rmtree(q)
    macros = {}
    for p in glob.glob(d + '/res/values*/*.xml'):
        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(p, encoding='utf-8').read(), re.S):
            macros[m.group(1)] = m.group(2).strip()
    def expand(t):
        for _ in range(5):
            t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        return t
    for p in glob.glob(d + '/res/*/*.xml'):
        s = open(p, encoding='utf-8').read()
        t = expand(s) if macros else s
        if os.path.basename(os.path.dirname(p)).startswith('values'):
            t = re.sub(r'<macro\b[^>]*?/>', '', t)
            t = re.sub(r'<macro\b[^>]*>.*?</macro>', '', t, flags=re.S)
            t = re.sub(r'<id(\s+name="[^"]*"\s*)/>', r'<item type="id"\1/>', t)
            t = re.sub(r'<dimen(\s+name="[^"]*")\s*>([\d.]+%)</dimen>', r'<item\1 type="dimen" format="fraction">\2</item>', t)
            t = re.sub(r'<item\s+name="android:(\w+)"[^>]*?(?:/>|>.*?</item>)',
                       lambda m: '' if unknown(m.group(1)) else m.group(0), t, flags=re.S)
            def attr(m):
                a = m.group(0)
                n = re.search(r'name="android:(\w+)"', a)
                if not n:
                    return a
                if unknown(n.group(1)):
                    return ''
                return re.sub(r'\s+format="[^"]*"', '', a)
            t = re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*>.*?</attr>', attr, t, flags=re.S)
        else:
            t = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m.group(1)) else m.group(0), t)
            # aapt 1 wants an id declared before it is named: forward references get a '+'.
            t = t.replace('="@id/', '="@+id/')
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
EOF
    for d in $fresh; do touch "$d/.done"; done
  fi
else
  echo "warning: target/main.txt missing; building without the AARs' resources (themes need them)" >&2
fi

# Manifest: the app's if it is there, else a minimal one.
manifest=src/main/AndroidManifest.xml
if [ ! -f "$manifest" ]; then
  mkdir -p target/res-manifest
  manifest=target/res-manifest/AndroidManifest.xml
  cat > "$manifest" <<'EOF'
<?xml version="1.0" encoding="utf-8"?>
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="com.soltetec.diskpanda">
    <application android:theme="@style/Theme.DiskPanda" />
</manifest>
EOF
fi

# A library's code may count through a series of its resources (Glance: R.layout.root_alias_000 + n,
# R.id.glance_view_id_000 + n); aapt 1 numbers the series around the ids public.xml pins, so each
# series name_000..name_NNN of the AARs' R.txt that public.xml does not pin is pinned in a row after
# the highest pinned id of its type (target/res-pins).
rm -rf target/res-pins; mkdir -p target/res-pins/values
python3 - $libs <<'EOF'
import re, sys, zipfile
pins = re.findall(r'<public type="(\w+)" name="([^"]+)" id="0x([0-9a-f]{8})"/>', open('src/main/res/values/public.xml').read())
top = {}
for t, n, v in pins:
    top[t] = max(top.get(t, 0), int(v, 16))
pinned = {(t, n) for t, n, v in pins}
series = {}
for arg in sys.argv[1:]:
    with zipfile.ZipFile(arg.split('=', 1)[1]) as z:
        txt = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
    for t, n, i in re.findall(r'^int (\w+) (\w+)_(\d{3}) ', txt, re.M):
        series.setdefault((t, n), set()).add(int(i))
out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for (t, n), idx in sorted(series.items()):
    names = ['%s_%03d' % (n, i) for i in range(len(idx))]
    if t not in top or len(idx) < 2 or max(idx) != len(idx) - 1 or any((t, x) in pinned for x in names):
        continue
    for x in names:
        top[t] += 1
        out.append('    <public type="%s" name="%s" id="0x%08x"/>' % (t, x, top[t]))
open('target/res-pins/values/public.xml', 'w').write('\n'.join(out + ['</resources>', '']))
EOF

rm -rf target/r-gen; mkdir -p target/r-gen
set -- aapt package -f -m --auto-add-overlay -M "$manifest" -S src/main/res $overlays -S target/res-pins -A src/main/assets \
  -I "$FRAMEWORK" -F target/resources.ap_ -J target/r-gen
case "${LIB_R:-0}" in
  0) ;;
  1) [ -z "$extra" ] || set -- "$@" --extra-packages "${extra#:}" ;;
  *) set -- "$@" --extra-packages "$LIB_R" ;;
esac
"$@" 2> target/aapt.log || { grep -v 'nothing matches overlay' target/aapt.log >&2; exit 1; }
echo "target/resources.ap_ written"

# The AARs' own code reads its R class (androidx.glance.appwidget.R.layout, ...) at run time. Each package
# that has none in src/main/java or $LIB_R gets one in target/r-lib with just the fields of its R.txt, their
# values taken from the table (aapt's R.java for the app); a field the table lacks (aapt 1 dropped it) is 0.
rm -rf target/r-lib
[ "${LIB_R:-0}" = 1 ] || python3 - "${LIB_R:-}" $libs <<'EOF'
import os, re, sys, zipfile
full = sys.argv[1].split(':')
app = {}
src = open('target/r-gen/com/soltetec/diskpanda/R.java').read()
for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', src, re.S):
    for f in re.finditer(r'public static final int(\[\])? (\w+)\s*=\s*(.*?);', m.group(2), re.S):
        app[(m.group(1), f.group(2))] = ' '.join(f.group(3).split())
n = 0
for arg in sys.argv[2:]:
    pkg, aar = arg.split('=', 1)
    if pkg in full:
        continue
    with zipfile.ZipFile(aar) as z:
        if 'R.txt' not in z.namelist():
            continue
        txt = z.read('R.txt').decode()
    types = {}
    for line in txt.splitlines():
        w = line.split(None, 3)
        if len(w) < 3:
            continue
        arr = w[0] == 'int[]'
        v = app.get((w[1], w[2]), '{ }' if arr else '0')
        types.setdefault(w[1], []).append('        public static final int%s %s = %s;' % ('[]' if arr else '', w[2], v))
    if not types:
        continue
    d = os.path.join('target/r-lib', pkg.replace('.', '/'))
    os.makedirs(d, exist_ok=True)
    out = ['package %s;' % pkg, '', 'public final class R {']
    for t, fs in types.items():
        out += ['    public static final class %s {' % t] + fs + ['    }']
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(out + ['}', '']))
    n += 1
print('target/r-lib: %d library R classes' % n)
EOF

if [ "$mode" = check ]; then
  rclasses_py > target/rclasses.tsv
  aapt dump resources target/resources.ap_ > target/resources-dump.txt
  python3 - <<'EOF'
import re, sys
table = {}
for line in open('target/resources-dump.txt'):
    m = re.match(r'\s*resource (0x[0-9a-f]{8}) [\w.]+:(\w+)/([^:\s]+)', line)
    if m:
        table[(m.group(2), m.group(3).replace('.', '_'))] = int(m.group(1), 16)
bad = 0
n = 0
for line in open('target/rclasses.tsv'):
    t, name, v, p = line.rstrip('\n').split('\t')
    n += 1
    got = table.get((t, name))
    if got != int(v):
        bad += 1
        if bad <= 40:
            print('MISMATCH %s: R.%s.%s = 0x%08x, table %s' % (p, t, name, int(v), 'none' if got is None else '0x%08x' % got))
# aapt's own R.java for the app package (target/r-gen) must say the same.
gen = {}
cur = None
for line in open('target/r-gen/com/soltetec/diskpanda/R.java'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        cur = m.group(1)
        continue
    m = re.match(r'\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
    if m and cur != 'styleable':
        gen[(cur, m.group(1))] = int(m.group(2), 0)
badgen = 0
for line in open('target/rclasses.tsv'):
    t, name, v, p = line.rstrip('\n').split('\t')
    if gen.get((t, name)) != int(v):
        badgen += 1
        if badgen <= 20:
            print('R.java MISMATCH %s: R.%s.%s' % (p, t, name))
bad += badgen
print('%d R fields checked against %d table entries and aapt\'s R.java: %d differ' % (n, len(table), bad))
sys.exit(1 if bad else 0)
EOF
fi
