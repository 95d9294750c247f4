#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (pom.xml, maven-antrun-plugin).

1. Jetifies the support-era archives (Glide 3, Material Dialogs 0.9, dagger-android-support, SmartRefreshLayout,
   zxing-android-embedded) to androidx.
2. Unpacks each AAR's classes onto the class path (target/classes, test AARs into target/test-classes) and
   its res/ into target/aar-res, rewritten into a form Debian's aapt (v1, API 29 framework) reads.
3. Runs aapt over src/main/res and the AARs' res: R.txt, target/resources.ap_ (loaded by Robolectric);
   writes R.java for the app package, for the project's other R packages and for each AAR's package.
4. Lays out the sources to compile in target/src-main: src/main/java less build/excluded.txt, and stubs/java.
Usage: prepare.py <target dir> <jetifier class path> [file listing left-out sources to try]
"""
import os, re, shutil, subprocess, sys, zipfile, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
JETIFIER_CP = sys.argv[2] if len(sys.argv) > 2 else ''
TRY_LIST = sys.argv[3] if len(sys.argv) > 3 else ''
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.welrinix.student'
# R packages the project's code imports besides the app's own: they get every resource
OWN_R_PACKAGES = ['com.welrinix.lib.core', 'com.welrinix.lib.game', 'com.welrinix.lib.media',
                  'androidx.legacy.v4', 'butterknife', 'androidx.appcompat']
JETIFY = {'core-0.9.6.0.aar', 'library-1.4.2.aar', 'refresh-layout-kernel-2.0.5.aar',
          'refresh-footer-classics-2.0.5.aar', 'refresh-drawable-paint-2.0.5.aar', 'dagger-android-support-2.22.1.aar', 'glide-3.7.0.jar',
          'zxing-android-embedded-3.6.0.aar'}
TEST_AARS = ('monitor-', 'core-1.5.0', 'annotation-1.0.1', 'storage-', 'tracing-', 'espresso-idling-resource-')
LSTAR = '0x01010647'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('prepare: failed: ' + ' '.join(cmd[:3]))
    return r.stdout


def jetify(archives):
    jobs = []
    for path in archives:
        if os.path.basename(path) in JETIFY:
            out = os.path.join(TARGET, 'jetified', os.path.basename(path))
            if not os.path.exists(out):
                jobs += [path, out]
    if jobs:
        run(['java', '-cp', JETIFIER_CP, os.path.join(ROOT, 'build', 'Jetify.java')] + jobs)
    return [os.path.join(TARGET, 'jetified', os.path.basename(p)) if os.path.basename(p) in JETIFY else p
            for p in archives]


def unpack_jar(data_or_path, dest):
    with zipfile.ZipFile(data_or_path) as z:
        for n in z.namelist():
            if (n.endswith('.class') and not n.startswith('META-INF/')) or n.endswith('.kotlin_module'):
                out = os.path.join(dest, n)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, 'wb') as f:
                    f.write(z.read(n))


def v_level(dirname):
    m = re.search(r'-v(\d+)(-|$)', dirname)
    return int(m.group(1)) if m else 0


def rewrite_res(src_res, dest_res, removed_lstar):
    """Copies an AAR's res into a form aapt v1 accepts."""
    macros, files = {}, []
    for d in sorted(os.listdir(src_res)):
        if v_level(d) >= 30:
            continue
        for f in sorted(os.listdir(os.path.join(src_res, d))):
            files.append((d, f))
            if d.startswith('values') and f.endswith('.xml'):
                text = open(os.path.join(src_res, d, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    ids = set()
    declared = set()
    extra_files = {}
    for d, f in files:
        src = os.path.join(src_res, d, f)
        os.makedirs(os.path.join(dest_res, d), exist_ok=True)
        dst = os.path.join(dest_res, d, f)
        if not f.endswith('.xml'):
            shutil.copyfile(src, dst)
            continue
        text = open(src, encoding='utf-8').read()
        if macros:
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
        if d.startswith('values'):
            text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">\s*(-?[0-9.]+%)\s*</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            declared.update(re.findall(r'<item[^>]*type="id"[^>]*name="([^"]+)"', text))
            declared.update(re.findall(r'<item[^>]*name="([^"]+)"[^>]*type="id"', text))

            def styleable(m):
                seen, out = set(), []
                for a in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)', m.group(2), re.S):
                    s = a.group(0)
                    name = re.search(r'name="([^"]+)"', s).group(1)
                    if name in seen:
                        continue
                    seen.add(name)
                    if name == 'android:lStar':
                        removed_lstar.add(m.group(1))
                        continue
                    if name.startswith('android:'):
                        s = re.sub(r'\s+format="[^"]*"', '', s)
                    out.append(s)
                return '<declare-styleable name="%s">%s</declare-styleable>' % (m.group(1), ''.join(out))
            text = re.sub(r'<declare-styleable name="([^"]+)"[^>]*>(.*?)</declare-styleable>', styleable, text,
                          flags=re.S)
        else:
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            ids.update(re.findall(r'@\+?id/([A-Za-z0-9_]+)', text))
            if 'aapt:attr' in text:
                text = inline_aapt(text, d, f[:-4], extra_files)
        with open(dst, 'w', encoding='utf-8') as out:
            out.write(text)
    for (d, name), text in extra_files.items():
        os.makedirs(os.path.join(dest_res, d), exist_ok=True)
        with open(os.path.join(dest_res, d, name + '.xml'), 'w', encoding='utf-8') as out:
            out.write(text)
    ids -= declared
    if ids:
        os.makedirs(os.path.join(dest_res, 'values'), exist_ok=True)
        with open(os.path.join(dest_res, 'values', 'zz_prepare_ids.xml'), 'w') as out:
            out.write('<resources>\n%s</resources>\n' % ''.join('  <item type="id" name="%s"/>\n' % i
                                                                for i in sorted(ids)))


def inline_aapt(text, d, base, extra_files):
    """Moves each inline <aapt:attr> resource into a file of its own and points the attribute at it."""
    for prefix, uri in (('android', ANDROID_NS), ('aapt', 'http://schemas.android.com/aapt'),
                        ('app', 'http://schemas.android.com/apk/res-auto'),
                        ('tools', 'http://schemas.android.com/tools')):
        ET.register_namespace(prefix, uri)
    root = ET.fromstring(text)
    aapt_attr = '{http://schemas.android.com/aapt}attr'
    count = [0]

    def walk(el):
        for child in list(el):
            if child.tag == aapt_attr:
                name = child.get('name')
                inner = list(child)[0]
                walk(inner)
                count[0] += 1
                res_name = '%s__%d' % (base, count[0])
                kind = 'drawable'
                if inner.tag in ('objectAnimator', 'animator', 'set', 'propertyValuesHolder'):
                    kind = 'animator'
                elif inner.tag in ('pathInterpolator', 'linearInterpolator', 'accelerateInterpolator'):
                    kind = 'interpolator'
                folder = kind + d[len(d.split('-')[0]):]
                extra_files[(folder, res_name)] = ET.tostring(inner, encoding='unicode')
                pfx, local = name.split(':') if ':' in name else ('', name)
                key = '{%s}%s' % (ANDROID_NS, local) if pfx == 'android' else local
                el.set(key, '@%s/%s' % (kind, res_name))
                el.remove(child)
            else:
                walk(child)
    walk(root)
    return ET.tostring(root, encoding='unicode')


def parse_rtxt(path):
    entries = []  # (jtype, rtype, name, value)
    for line in open(path):
        parts = line.strip().split(' ', 3)
        if len(parts) == 4:
            entries.append(tuple(parts))
    return entries


def patch_lstar(entries, styleables):
    out, by_styleable = [], {}
    for e in entries:
        out.append(e)
    for s in styleables:
        arr = next((e for e in out if e[1] == 'styleable' and e[0] == 'int[]' and e[2] == s), None)
        if not arr:
            continue
        ids = [v.strip() for v in arr[3].strip('{} ').split(',') if v.strip()]
        idx = {int(e[3]): e for e in out if e[1] == 'styleable' and e[0] == 'int' and e[2].startswith(s + '_')}
        names = [(ids[i], idx[i][2] if i in idx else None) for i in range(len(ids))]
        names.append((LSTAR, s + '_android_lStar'))
        names.sort(key=lambda t: int(t[0], 16))
        out = [e for e in out if not (e[1] == 'styleable' and (e[2] == s or (e[0] == 'int' and e[2] in
                                      [n for _, n in names])))]
        out.append(('int[]', 'styleable', s, '{ %s }' % ', '.join(v for v, _ in names)))
        for i, (_, n) in enumerate(names):
            if n:
                out.append(('int', 'styleable', n, str(i)))
    return out


def write_r(package, entries, dest):
    types = {}
    for jtype, rtype, name, value in entries:
        types.setdefault(rtype, []).append((jtype, name, value))
    lines = ['/* Generated by build/prepare.py from the resources; do not edit. */',
             'package %s;' % package, '', 'public final class R {']
    for rtype in sorted(types):
        lines.append('  public static final class %s {' % rtype)
        for jtype, name, value in types[rtype]:
            if jtype == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('    public static final int %s = %s;' % (name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(dest, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def lay_out_sources():
    src_dir = os.path.join(TARGET, 'src-main')
    shutil.rmtree(src_dir, ignore_errors=True)
    excluded = set()
    list_file = os.path.join(ROOT, 'build', 'excluded.txt')
    if os.path.exists(list_file):
        excluded = {l.strip() for l in open(list_file) if l.strip() and not l.startswith('#')}
    if TRY_LIST:
        excluded -= {l.strip() for l in open(TRY_LIST) if l.strip()}
    for base in (os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(ROOT, 'stubs', 'java')):
        for dirpath, _, names in os.walk(base):
            for n in names:
                if not (n.endswith('.java') or n.endswith('.kt')):
                    continue
                full = os.path.join(dirpath, n)
                rel = os.path.relpath(full, base)
                if (rel if base.endswith(os.path.join('src', 'main', 'java')) else 'stubs/java/' + rel) in excluded:
                    continue
                out = os.path.join(src_dir, rel)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                os.symlink(full, out)


def main():
    aar_dir = os.path.join(TARGET, 'aars')
    archives = sorted(os.path.join(aar_dir, f) for f in os.listdir(aar_dir))
    archives += sorted(os.path.join(TARGET, 'jars', f) for f in os.listdir(os.path.join(TARGET, 'jars')))
    archives = jetify(archives)
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    res_dirs, lib_packages, removed_lstar = [], {}, set()
    for path in archives:
        name = os.path.basename(path)
        dest = test_classes if name.startswith(TEST_AARS) else classes
        if name.endswith('.jar'):
            unpack_jar(path, dest)
            continue
        with zipfile.ZipFile(path) as z:
            for n in z.namelist():
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    import io
                    unpack_jar(io.BytesIO(z.read(n)), dest)
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            unpacked = os.path.join(TARGET, 'aar', name[:-4])
            shutil.rmtree(unpacked, ignore_errors=True)
            members = [n for n in z.namelist() if n.startswith('res/') or n == 'R.txt']
            z.extractall(unpacked, members)
        rtxt = os.path.join(unpacked, 'R.txt')
        lib_packages.setdefault(package, []).append(rtxt if os.path.exists(rtxt) else None)
        if os.path.isdir(os.path.join(unpacked, 'res')) and dest == classes:
            out = os.path.join(TARGET, 'aar-res', name[:-4], 'res')
            shutil.rmtree(out, ignore_errors=True)
            rewrite_res(os.path.join(unpacked, 'res'), out, removed_lstar)
            res_dirs.append(out)

    gen = os.path.join(TARGET, 'r-gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK, '-J', gen,
           '--output-text-symbols', gen, '-F', os.path.join(TARGET, 'resources.ap_'),
           '--min-sdk-version', '21', '--target-sdk-version', '34']
    if os.path.isdir(os.path.join(ROOT, 'src', 'main', 'assets')):
        cmd += ['-A', os.path.join(ROOT, 'src', 'main', 'assets')]
    for d in [os.path.join(ROOT, 'src', 'main', 'res')] + res_dirs:
        if os.path.isdir(d):
            cmd += ['-S', d]
    run(cmd)
    entries = patch_lstar(parse_rtxt(os.path.join(gen, 'R.txt')), removed_lstar)
    r_dir = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    in_source = set()
    for dirpath, _, names in os.walk(os.path.join(ROOT, 'src', 'main', 'java')):
        if 'R.java' in names:
            in_source.add(os.path.relpath(dirpath, os.path.join(ROOT, 'src', 'main', 'java')).replace(os.sep, '.'))
    for package in [APP_PACKAGE] + OWN_R_PACKAGES:
        if package not in in_source:
            write_r(package, entries, r_dir)
    known = {(e[1], e[2]) for e in entries}
    for package, rtxts in lib_packages.items():
        if package in in_source or package in OWN_R_PACKAGES or package == APP_PACKAGE:
            continue
        wanted = set()
        for r in rtxts:
            if r:
                wanted.update((e[1], e[2]) for e in parse_rtxt(r))
        if not wanted:
            continue
        write_r(package, [e for e in entries if (e[1], e[2]) in wanted or
                          (e[1] == 'styleable' and e[0] == 'int' and any(
                              ('styleable', s) in wanted for s in [e[2]]))], r_dir)
    lay_out_sources()


if __name__ == '__main__':
    main()
