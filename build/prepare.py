#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks the AARs that Maven copied to target/aars (and target/test-aars): classes.jar into
   target/classes (target/test-classes), res/ into target/aar-res, trimmed of what this aapt,
   which knows the framework of API 29, cannot read.
2. Runs Debian's aapt on the app's manifest and res/ with the libraries' res as overlays: it writes
   R.java for the app and each library package, and the resource package that Robolectric reads.
3. Writes com/android/tools/test_config.properties, which points Robolectric at that package.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
APP_PACKAGE = 'com.soltetra.sms.mms.rcs'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MAX_API = 29


def clean_xml(text):
    text = re.sub(r'<item name="android:lStar"[^<]*</item>', '', text)
    # A private attr keeps the styleable index that androidx.core's classes read.
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'android:lStar="[^"]*"', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    # Material's time-picker layouts name ids before they are declared, which this aapt refuses.
    text = text.replace('="@id/', '="@+id/')

    def dedupe(match):
        seen = set()

        def one(attr):
            name = attr.group(1)
            if name in seen:
                return ''
            seen.add(name)
            return attr.group(0)
        return re.sub(r'<attr name="([^"]+)"[^>]*?/>', one, match.group(0))
    return re.sub(r'<declare-styleable[\s\S]*?</declare-styleable>', dedupe, text)


def too_new(folder):
    api = re.search(r'-v(\d+)', folder)
    return api is not None and int(api.group(1)) > MAX_API


def unpack_aars(folder, classes):
    """Returns (res dir, package) of each AAR that has resources."""
    found = []
    aars = os.path.join(TARGET, folder)
    if not os.path.isdir(aars):
        return found
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(aars)):
        with zipfile.ZipFile(os.path.join(aars, name)) as aar:
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    jar_path = os.path.join(TARGET, 'aar-jars', name + '-' + os.path.basename(entry))
                    os.makedirs(os.path.dirname(jar_path), exist_ok=True)
                    with open(jar_path, 'wb') as f:
                        f.write(aar.read(entry))
                    with zipfile.ZipFile(jar_path) as jar:
                        for item in jar.namelist():
                            if item.endswith('.class') or not item.endswith('/'):
                                if item.startswith('META-INF/') and not item.endswith('.kotlin_module'):
                                    continue
                                jar.extract(item, classes)
            res = [e for e in aar.namelist() if e.startswith('res/') and not e.endswith('/')]
            if not res:
                continue
            manifest = aar.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            out = os.path.join(TARGET, 'aar-res', name[:-4], 'res')
            shutil.rmtree(out, ignore_errors=True)
            for entry in res:
                if too_new(entry.split('/')[1]):
                    continue
                path = os.path.join(out, *entry.split('/')[1:])
                os.makedirs(os.path.dirname(path), exist_ok=True)
                data = aar.read(entry)
                if entry.endswith('.xml'):
                    data = clean_xml(data.decode('utf-8')).encode('utf-8')
                with open(path, 'wb') as f:
                    f.write(data)
            found.append((out, package))
    return found


def compile_resources(libraries):
    r_dir = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(TARGET, 'app-resources.ap_')
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
               '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for res, _ in libraries:
        command += ['-S', res]
    packages = sorted({package for _, package in libraries if package != APP_PACKAGE})
    if packages:
        command += ['--extra-packages', ':'.join(packages)]
    command += ['-I', FRAMEWORK, '-J', r_dir, '-F', apk]
    subprocess.run(command, check=True)
    return apk


def write_test_config(apk):
    folder = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def main():
    libraries = unpack_aars('aars', os.path.join(TARGET, 'classes'))
    unpack_aars('test-aars', os.path.join(TARGET, 'test-classes'))
    write_test_config(compile_resources(libraries))
    return 0


if __name__ == '__main__':
    sys.exit(main())
