#!/usr/bin/env python3
"""Android steps of the Maven build (phase generate-sources).

Unpacks every AAR that Maven copied to <build>/aars (jetifying the ones built on the old support library),
puts their classes into <build>/classes, rewrites their resources for Debian's aapt 1, runs aapt over the app's
and the libraries' resources (R classes for the app and every library package, and the resource package that
Robolectric loads), and writes Robolectric's test_config.properties.
Usage: android.py <project dir> <build dir> <java executable>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, build, java = sys.argv[1], sys.argv[2], sys.argv[3]
# Packages of the tree's vendor SDK parts, whose resources are in the app's res.
SDK_PACKAGES = ['com.dorvomex.sdk', 'com.hipay.fullservice', 'com.dramevik.smartsdk.sample.commons', 'com.quadarix.core', 'com.quadarix.googlemaps',
                'fr.telnovan.nsp_sdk']
JETIFY = ('compact-calendar-view', 'expandablerecyclerview', 'bottom-navigation')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
aars = sorted(glob.glob(os.path.join(build, 'aars', '*.aar')))
unpacked = os.path.join(build, 'aar')
classes = os.path.join(build, 'classes')

to_jetify = [a for a in aars if any(j in os.path.basename(a) for j in JETIFY)
        and not os.path.exists(os.path.join(unpacked, os.path.basename(a)[:-4]))]
if to_jetify:
    jet = os.path.join(build, 'jetified')
    os.makedirs(jet, exist_ok=True)
    cp = os.pathsep.join(glob.glob(os.path.join(build, 'jetifier', '*.jar')))
    args = []
    for a in to_jetify:
        args += [a, os.path.join(jet, os.path.basename(a))]
    subprocess.check_call([java, '-cp', cp, os.path.join(base, 'build', 'Jetify.java')] + args)
    aars = [os.path.join(jet, os.path.basename(a)) if a in to_jetify else a for a in aars]


def unzip_jar(jar):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if (n.endswith('.class') and not n.startswith('META-INF') or n.endswith('.kotlin_module')) and n != 'module-info.class':
                z.extract(n, classes)


def rewrite_res(res):
    for path in glob.glob(os.path.join(res, '**', '*.xml'), recursive=True):
        text = open(path, encoding='utf-8').read()
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
        else:
            new = text.replace('"@id/', '"@+id/')
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


res_dirs, packages = [], []
for aar in aars:
    name = os.path.basename(aar)[:-4]
    out = os.path.join(unpacked, name)
    if not os.path.exists(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out + '.tmp')
        for jar in [os.path.join(out + '.tmp', 'classes.jar')] + glob.glob(os.path.join(out + '.tmp', 'libs', '*.jar')):
            if os.path.exists(jar):
                unzip_jar(jar)
        if os.path.isdir(os.path.join(out + '.tmp', 'res')):
            rewrite_res(os.path.join(out + '.tmp', 'res'))
        os.rename(out + '.tmp', out)
    manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
        res_dirs.append(os.path.join(out, 'res'))

gen = os.path.join(build, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
apk = os.path.join(build, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-S', os.path.join(base, 'src', 'main', 'res')]
for r in res_dirs:
    cmd += ['-S', r]
if os.path.isdir(os.path.join(base, 'src', 'main', 'assets')):
    cmd += ['-A', os.path.join(base, 'src', 'main', 'assets')]
for a in sorted(glob.glob(os.path.join(unpacked, '*', 'assets'))):  # libraries' assets (e.g. phone-number metadata)
    cmd += ['-A', a]
cmd += ['-I', FRAMEWORK, '-J', gen, '-F', apk, '--extra-packages', ':'.join(sorted(set(packages + SDK_PACKAGES)))]
subprocess.check_call(cmd)

config = os.path.join(build, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.velbefen.flyon\n'
            % (os.path.abspath(manifest), os.path.abspath(apk)))
