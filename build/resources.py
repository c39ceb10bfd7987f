#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs that Maven fetched into target/aar (classes into
target/classes, res/ for aapt), pins resource ids to the values of the R classes in the sources with a
public.xml, packages the manifest and resources with Debian's aapt, writes the R classes of the
libraries that the sources lack, and the test_config.properties through which Robolectric reads the
package."""
import os, re, shutil, subprocess, sys, zipfile

T = 'target'
AAR, RES, CLASSES = T + '/aar', T + '/aar-res', T + '/classes'


def aapt1_values(path):
    """Writes the AAPT2-only forms in an AAR's values the way Debian's aapt (AAPT1) reads them: <id>
    tags as id items, and each attr once per declare-styleable."""
    text = open(path, encoding='utf-8').read()
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)

    def once(m):
        seen = set()

        def attr(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr name="([^"]+)"[^>]*?/>', attr, m.group(0))
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', once, text, flags=re.S)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


# ARouter's classes name the support library; this build has androidx only, so they are pointed at it
JETIFIED = [(b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
            (b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat'),
            (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
            (b'android/support/annotation/', b'androidx/annotation/')]


def jetify(data):
    """Renames the support-library classes in a class file's constant pool to their androidx names."""
    if data[:4] != b'\xca\xfe\xba\xbe':
        return data
    count, i, out = int.from_bytes(data[8:10], 'big'), 10, bytearray(data[:10])
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    n = 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFIED:
                text = re.sub(re.escape(old) + rb'(?=[;$]|$)' if not old.endswith(b'/') else re.escape(old), new, text)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + length
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        n += 2 if tag in (5, 6) else 1
    return bytes(out) + data[i:]


def unpack_aars():
    """Returns [(res dir, package)] of the AARs whose resources go to aapt."""
    os.makedirs(CLASSES, exist_ok=True)
    shutil.rmtree(RES, ignore_errors=True)
    out = []
    for name in sorted(os.listdir(AAR)):
        z = zipfile.ZipFile(os.path.join(AAR, name))
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(z.open(entry)) as jar:
                    for c in jar.namelist():
                        if not c.startswith('META-INF/') and not c.endswith('/'):
                            target = os.path.join(CLASSES, c)
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            with open(target, 'wb') as f:
                                f.write(jetify(jar.read(c)) if name.startswith('com.alibaba.arouter') else jar.read(c))
        res = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
        if not res:
            continue
        dest = os.path.join(RES, name[:-4])
        shutil.rmtree(dest, ignore_errors=True)
        for e in res:
            path = os.path.join(dest, e)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(z.read(e))
        for d, _, files in os.walk(dest + '/res'):
            for f in files:
                if d.split(os.sep)[-1].startswith('values') and f.endswith('.xml'):
                    aapt1_values(os.path.join(d, f))
        package = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
        out.append((dest + '/res', package))
    return out


# R classes in the sources: the app's R gives the ids, the others are never generated over
R_FIELD = re.compile(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')


def source_r_classes():
    found = []
    for root in ('src/main/java', 'stubs'):
        for d, _, files in os.walk(root):
            if 'R.java' in files:
                found.append((os.path.join(d, 'R.java'), os.path.relpath(d, root).replace(os.sep, '.')))
    return found


def r_values(path):
    ids, kind = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = R_FIELD.search(line)
        if m and kind:
            ids.setdefault(kind, {})[m.group(1)] = int(m.group(2), 0)
    return ids


FILE_TYPES = ('anim', 'animator', 'color', 'drawable', 'font', 'interpolator', 'layout', 'menu', 'mipmap', 'raw', 'xml')
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'bool': 'bool',
              'integer': 'integer', 'array': 'array', 'string-array': 'array', 'integer-array': 'array',
              'plurals': 'plurals', 'attr': 'attr', 'drawable': 'drawable', 'fraction': 'fraction'}


def declared(res_dirs):
    """(type, name) of every resource the res dirs define."""
    out = set()
    for res in res_dirs:
        for sub in sorted(os.listdir(res)):
            kind = sub.split('-')[0]
            for f in sorted(os.listdir(os.path.join(res, sub))):
                path = os.path.join(res, sub, f)
                if kind in FILE_TYPES:
                    out.add((kind, f.split('.')[0]))
                if not f.endswith('.xml'):
                    continue
                text = open(path, encoding='utf-8', errors='replace').read()
                out.update(('id', n) for n in re.findall(r'"@\+id/([\w.]+)"', text))
                if kind != 'values':
                    continue
                text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
                for tag, attrs in re.findall(r'<([\w-]+)((?:\s+[\w:]+="[^"]*")*)\s*/?>', text):
                    name = re.search(r'\bname="([^"]+)"', attrs)
                    if not name or name.group(1).startswith('android:'):
                        continue
                    if tag == 'item':
                        t = re.search(r'\btype="([^"]+)"', attrs)
                        if t:
                            out.add((t.group(1), name.group(1)))
                    elif tag in VALUE_TAGS:
                        out.add((VALUE_TAGS[tag], name.group(1)))
    return out


def write_public(app_r, resources, path):
    """A public.xml that pins each resource that exists to the id the app's R gives its name."""
    lines, used, rest = [], set(), []
    for kind, name in sorted(resources):
        value = app_r.get(kind, {}).get(re.sub(r'[.:-]', '_', name))
        if value is None or value in used:
            rest.append((kind, name))
            continue
        used.add(value)
        lines.append('  <public type="%s" name="%s" id="0x%08x" />' % (kind, name, value))
    # the resources that R does not name take ids past R's, so that none stands at an id that R gives
    # a resource not yet written
    top = {k: max(v.values()) for k, v in app_r.items() if v}
    for kind, name in rest:
        if kind in top:
            top[kind] += 1
            lines.append('  <public type="%s" name="%s" id="0x%08x" />' % (kind, name, top[kind]))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))


# R classes that the code uses and the sources lack: aapt writes them with the app's ids
EXTRA_R = ['com.beldavia.app.cfmmckh', 'com.beldavia.picture', 'com.beldavia.video', 'com.wellebex.khylib']


def main():
    aars = unpack_aars()
    main_res = T + '/res-main'
    shutil.rmtree(main_res, ignore_errors=True)
    shutil.copytree('src/main/res', main_res)
    res_dirs = [main_res] + [r for r, _ in aars]
    sources = source_r_classes()
    app_r = r_values('src/main/java/com/ixronix/pm/R.java')
    resources = declared(res_dirs)
    # ids that only the AARs' layouts make are declared here too, or aapt finds no definition for
    # their public entries
    with open(main_res + '/values/ids_of_libraries.xml', 'w') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join(
            '  <item type="id" name="%s" />\n' % n for k, n in sorted(resources) if k == 'id'))
    write_public(app_r, resources, main_res + '/values/public.xml')
    gen = T + '/generated-sources/r'
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = sorted(set(p for _, p in aars) | set(EXTRA_R))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-F', T + '/resources.ap_', '-J', gen, '-A', 'src/main/assets', '--extra-packages', ':'.join(packages)]
    for r in res_dirs:
        cmd += ['-S', r]
    subprocess.run(cmd, check=True)
    for _, package in sources:
        generated = os.path.join(gen, package.replace('.', '/'), 'R.java')
        if os.path.exists(generated):
            os.remove(generated)
    os.makedirs(T + '/assets', exist_ok=True)
    os.makedirs(T + '/empty-sourcepath', exist_ok=True)
    config = T + '/test-classes/com/android/tools/test_config.properties'
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=com.ixronix.pm\n' % tuple(
                    os.path.abspath(p) for p in ('src/main/AndroidManifest.xml', T + '/resources.ap_', 'src/main/assets')))


if __name__ == '__main__':
    main()
