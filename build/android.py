#!/usr/bin/env python3
"""Android build step, run by Maven in generate-sources.

1. Unpacks each AAR that Maven copied to target/aar: its classes.jar (and libs/*.jar) into
   target/classes, so that javac, kotlinc and the tests see them; its res/ for aapt.
2. Links src/main/res with the AARs' res/ through Debian's aapt against framework-res.apk, writing
   the R classes of every package whose R the included sources import (R2 as a copy of R) and
   the resource apk that Robolectric loads (test_config.properties on the class path).
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(base, 'target')
src = os.path.join(target, 'src-included')
classes = os.path.join(target, 'classes')
gen = os.path.join(target, 'generated-sources', 'r')
framework = '/usr/share/android-framework-res/framework-res.apk'

res_dirs, packages = [], []
for aar in sorted(glob.glob(os.path.join(target, 'aar', '*.aar'))):
    out = os.path.join(target, 'aar-unpacked', os.path.basename(aar)[:-4])
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')])
    res = os.path.join(out, 'res')
    # aapt2's short <id name="x"/> is not known to Debian's aapt: write it the long way.
    for values in glob.glob(os.path.join(res, 'values*', '*.xml')):
        text = open(values, encoding='utf-8').read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        if fixed != text:
            open(values, 'w', encoding='utf-8').write(fixed)
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
    manifest = os.path.join(out, 'AndroidManifest.xml')
    if os.path.isfile(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        if m:
            packages.append(m.group(1))

# Packages whose R (or R2) the included sources name.
r_packages, r2_packages = set(), set()
imp = re.compile(r'^import\s+(?:static\s+)?([\w.]+)\.(R2?)(?:\.\w+)*(?:;|[ \t]*$)', re.M)
for root, _, files in os.walk(src):
    for f in files:
        if f.endswith(('.java', '.kt')):
            for pkg, cls in imp.findall(open(os.path.join(root, f), encoding='utf-8').read()):
                (r2_packages if cls == 'R2' else r_packages).add(pkg)
r_packages |= r2_packages
app_package = 'com.xx.thy'
extra = sorted((set(packages) | r_packages) - {app_package})

if os.path.isdir(gen):
    shutil.rmtree(gen)
os.makedirs(gen)
apk = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
       '-S', os.path.join(base, 'src', 'main', 'res')]
for r in res_dirs:
    cmd += ['-S', r]
assets = os.path.join(base, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['-I', framework, '-J', gen, '-F', apk, '--extra-packages', ':'.join(extra)]
result = subprocess.run(cmd, capture_output=True, text=True)
if result.returncode != 0:
    sys.stderr.write(result.stdout + result.stderr)
    sys.exit(result.returncode)

# ButterKnife's R2 is R under another name.
for pkg in r2_packages:
    d = os.path.join(gen, *pkg.split('.'))
    text = open(os.path.join(d, 'R.java'), encoding='utf-8').read()
    open(os.path.join(d, 'R2.java'), 'w', encoding='utf-8').write(
        re.sub(r'\bpublic final class R\b', 'public final class R2', text))

props = os.path.join(classes, 'com', 'android', 'tools')
os.makedirs(props, exist_ok=True)
with open(os.path.join(props, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\n' % apk)
    f.write('android_merged_manifest=%s\n' % os.path.join(base, 'src', 'main', 'AndroidManifest.xml'))
    f.write('android_custom_package=%s\n' % app_package)
