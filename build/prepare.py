#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project's root.

1. Mirrors src/main/java into target/app-src (symbolic links), less the files listed in
   build/excluded-sources.txt: the files that do not compile yet.
2. Unpacks the AARs that the dependency plugin copied into target/aar (and target/aar-test):
   their classes go into target/classes (target/test-classes), their res is kept for aapt.
   aapt 1 rejects `<id name="..."/>` in values, so those are rewritten as `<item type="id" .../>`.
3. Pins every resource that the committed R.java files name, and that the resources define, to
   the id those files give it (target/res-public/values/public.xml); ids are declared there too.
4. Runs Debian's aapt: the resource apk for Robolectric and the R classes the code lacks.
   aapt 1 insists that attr be the first type (0x01), while the committed ids put anim there and
   attr at 0x04: the two are pinned the other way round, then swapped back in the apk's binary
   resources and in the R classes aapt wrote (swap_types).
5. Writes com/android/tools/test_config.properties, through which Robolectric finds them.
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, 'target')
JAVA = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APK = os.path.join(TARGET, 'app-resources.ap_')
# Packages that use R but have no committed R.java: aapt writes theirs.
R_PACKAGES = ['com.ixvera.base', 'com.ixvera.universityplatform.task',
              'com.tencent.qcloud.tuikit.tuichat', 'com.tencent.qcloud.tuikit.tuicontact']
# AARs whose classes are needed but whose res would clash with androidx's (same attributes).
CLASSES_ONLY = ('support-compat-',)


def mirror_sources():
    listed = os.path.join(ROOT, 'build', 'excluded-sources.txt')
    excluded = set()
    if os.path.exists(listed):
        for line in open(listed, encoding='utf-8'):
            line = line.split('#', 1)[0].strip()
            if line:
                excluded.add(line)
    out = os.path.join(TARGET, 'app-src')
    shutil.rmtree(out, ignore_errors=True)
    for folder, _, files in os.walk(JAVA):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, JAVA)
            if rel in excluded:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)
    missing = [rel for rel in excluded if not os.path.exists(os.path.join(JAVA, rel))]
    if missing:
        sys.exit('excluded-sources.txt names files that do not exist: %s' % missing)


def unpack_aars(folder, classes_dir):
    res_dirs, packages = [], []
    if not os.path.isdir(folder):
        return res_dirs, packages
    for name in sorted(os.listdir(folder)):
        if not name.endswith('.aar'):
            continue
        aar = os.path.join(folder, name)
        out = os.path.join(folder, name[:-4])
        stamp = os.path.join(out, '.unpacked')
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for folder_name, _, files in os.walk(os.path.join(out, 'res')):
                if os.path.basename(folder_name).startswith('values'):
                    for f in files:
                        p = os.path.join(folder_name, f)
                        text = open(p, encoding='utf-8').read()
                        fixed = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                        fixed = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', fixed)
                        if fixed != text:
                            open(p, 'w', encoding='utf-8').write(fixed)
            open(stamp, 'w').close()
        jar = os.path.join(out, 'classes.jar')
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith('.class'):
                        z.extract(entry, classes_dir)
        if name.startswith(CLASSES_ONLY):
            continue
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
    return res_dirs, packages


def committed_ids():
    """(type, name) -> id, from the committed R.java files (R2 holds placeholders only)."""
    ids = {}
    for folder, _, files in os.walk(JAVA):
        if 'R.java' not in files:
            continue
        kind = None
        for line in open(os.path.join(folder, 'R.java'), encoding='utf-8'):
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if m and kind != 'styleable':
                ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


VALUE_TYPES = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style',
               'bool': 'bool', 'integer': 'integer', 'array': 'array', 'string-array': 'array',
               'integer-array': 'array', 'plurals': 'plurals', 'drawable': 'drawable',
               'fraction': 'fraction', 'attr': 'attr', 'id': 'id'}


def defined_resources(res_dirs):
    found = set()
    for res in res_dirs:
        for sub in os.listdir(res):
            kind = sub.split('-')[0]
            path = os.path.join(res, sub)
            if not os.path.isdir(path):
                continue
            for f in os.listdir(path):
                if kind != 'values':
                    found.add((kind, f.split('.')[0]))
                    continue
                try:
                    root = ET.parse(os.path.join(path, f)).getroot()
                except ET.ParseError:
                    continue
                for el in root:
                    name = el.get('name')
                    if not name:
                        continue
                    if el.tag == 'item':
                        found.add((el.get('type'), name))
                    elif el.tag == 'declare-styleable':
                        for attr in el.findall('attr'):
                            if not attr.get('name', '').startswith('android:'):
                                found.add(('attr', attr.get('name')))
                    elif el.tag in VALUE_TYPES:
                        found.add((VALUE_TYPES[el.tag], name))
    return found


def pin_ids(res_dirs):
    ids = committed_ids()
    defined = defined_resources(res_dirs)
    out = os.path.join(TARGET, 'res-public', 'values')
    shutil.rmtree(os.path.dirname(out), ignore_errors=True)
    os.makedirs(out)
    public, declared = [], []
    for (kind, name), value in sorted(ids.items()):
        if kind in ('attr', 'anim'):
            value = swap_id(value)
        if kind == 'id':
            if ('id', name) not in defined:
                declared.append('    <item type="id" name="%s"/>' % name)
        elif (kind, name) not in defined:
            continue
        public.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
    if not any(kind == 'anim' for kind, _ in defined & set(ids)):
        sys.exit('res/ must define one of the committed anims: swap_types needs anim pinned')
    with open(os.path.join(out, 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(public))
    with open(os.path.join(out, 'ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(declared))
    return os.path.dirname(out)


SWAPPED = (0x01, 0x04)
REFERENCE_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(value):
    """Exchanges the type ids of attr and anim in one of the app's resource ids."""
    a, b = SWAPPED
    if value >> 24 == 0x7f and (value >> 16) & 0xff in SWAPPED:
        return (value & 0xff00ffff) | ((b if (value >> 16) & 0xff == a else a) << 16)
    return value


def swap_word(data, at):
    data[at:at + 4] = swap_id(int.from_bytes(data[at:at + 4], 'little')).to_bytes(4, 'little')


def swap_value(data, at):
    """A Res_value at this offset: size u16, res0 u8, dataType u8, data u32."""
    if data[at + 3] in REFERENCE_TYPES:
        swap_word(data, at + 4)


def u16(data, at):
    return int.from_bytes(data[at:at + 2], 'little')


def u32(data, at):
    return int.from_bytes(data[at:at + 4], 'little')


def swap_in_table(data):
    pos = u16(data, 2)
    while pos < len(data):
        kind, header, size = u16(data, pos), u16(data, pos + 2), u32(data, pos + 4)
        if kind == 0x0200:
            swap_in_package(data, pos, header, size)
        pos += size


def swap_in_package(data, start, header, size):
    types = start + u32(data, start + 8 + 4 + 256)
    offsets = types + u16(data, types + 2)
    a, b = (t - 1 for t in SWAPPED)
    first, second = offsets + 4 * a, offsets + 4 * b
    data[first:first + 4], data[second:second + 4] = data[second:second + 4], data[first:first + 4]
    pos = start + header
    while pos < start + size:
        kind, chunk_header, chunk_size = u16(data, pos), u16(data, pos + 2), u32(data, pos + 4)
        if kind in (0x0201, 0x0202) and data[pos + 8] in SWAPPED:
            data[pos + 8] = SWAPPED[1] if data[pos + 8] == SWAPPED[0] else SWAPPED[0]
        if kind == 0x0201:
            count, entries = u32(data, pos + 12), pos + u32(data, pos + 16)
            for i in range(count):
                offset = u32(data, pos + chunk_header + 4 * i)
                if offset == 0xffffffff:
                    continue
                entry = entries + offset
                entry_size, flags = u16(data, entry), u16(data, entry + 2)
                if flags & 0x0001:
                    swap_word(data, entry + 8)
                    for j in range(u32(data, entry + 12)):
                        item = entry + entry_size + 12 * j
                        swap_word(data, item)
                        swap_value(data, item + 4)
                else:
                    swap_value(data, entry + entry_size)
        pos += chunk_size


def swap_in_xml(data):
    pos = u16(data, 2)
    while pos < len(data):
        kind, header, size = u16(data, pos), u16(data, pos + 2), u32(data, pos + 4)
        if kind == 0x0180:
            for at in range(pos + header, pos + size, 4):
                swap_word(data, at)
        elif kind == 0x0102:
            ext = pos + header
            first, step, count = u16(data, ext + 8), u16(data, ext + 10), u16(data, ext + 12)
            for i in range(count):
                swap_value(data, ext + first + step * i + 12)
        elif kind == 0x0104:
            swap_value(data, pos + header + 4)
        pos += size


def swap_types(gen):
    """Puts attr back at 0x04 and anim at 0x01 in the apk and in the R classes aapt wrote."""
    patched = APK + '.tmp'
    with zipfile.ZipFile(APK) as src, zipfile.ZipFile(patched, 'w') as out:
        for info in src.infolist():
            data = bytearray(src.read(info.filename))
            if info.filename == 'resources.arsc':
                swap_in_table(data)
            elif info.filename.endswith('.xml') and len(data) > 8 and u16(data, 0) == 0x0003:
                swap_in_xml(data)
            out.writestr(info, bytes(data))
    os.replace(patched, APK)
    for folder, _, files in os.walk(gen):
        for name in files:
            path = os.path.join(folder, name)
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'0x7f0([14])([0-9a-f]{4})',
                          lambda m: '0x7f0%s%s' % ('4' if m.group(1) == '1' else '1', m.group(2)), text)
            open(path, 'w', encoding='utf-8').write(text)


def run_aapt(res_dirs, packages):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', gen, '-F', APK,
           '--extra-packages', ':'.join(R_PACKAGES + packages)]
    for res in res_dirs:
        cmd += ['-S', res]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')
    swap_types(gen)


def write_test_config():
    folder = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % APK)
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_merged_assets=%s\n' % ASSETS)
        f.write('android_custom_package=com.ixvera.universityplatform\n')


def main():
    os.makedirs(os.path.join(TARGET, 'classes'), exist_ok=True)
    os.makedirs(os.path.join(TARGET, 'test-classes'), exist_ok=True)
    mirror_sources()
    aar_res, packages = unpack_aars(os.path.join(TARGET, 'aar'), os.path.join(TARGET, 'classes'))
    unpack_aars(os.path.join(TARGET, 'aar-test'), os.path.join(TARGET, 'test-classes'))
    res_dirs = [RES] + aar_res
    public = pin_ids(res_dirs)
    run_aapt([public] + res_dirs, packages)
    write_test_config()


if __name__ == '__main__':
    main()
