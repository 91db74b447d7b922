#!/usr/bin/env python3
"""Build step (called by Maven in generate-sources): puts the AARs on the class path and links the resources.

Usage: tools/resources.py TARGET_DIR

- unpacks every AAR of target/aars.txt (and target/test-aars.txt) and copies the classes (and Kotlin module
  files) of its classes.jar and libs/*.jar into target/classes (target/test-classes for test AARs);
- compiles each AAR's res/ and src/main/res with aapt2 and links them against Debian's framework-res.apk (API 29)
  plus a small apk that declares the public framework resources of API 30-35 (names and ids read from the
  android-all jar, values are dummies: Robolectric uses the real framework at run time);
- writes target/res/resources.ap_ (read by Robolectric through test_config.properties) and the R classes:
  every app package gets the whole R, every AAR package gets the names of its own R.txt with the final ids.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_ALL = os.path.expanduser(
    "~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar")
RES_OUT = os.path.join(TARGET, "res")
AAR_DIR = os.path.join(TARGET, "aar")
APP_RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")


def run(*cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))
    return r.stdout


def app_packages():
    """Every package whose R the app code names (import x.y.R, x.y.R.id.name or a same-package R)."""
    pkgs = set()
    src = os.path.join(ROOT, "src/main/java")
    for base, _, files in os.walk(src):
        for f in files:
            if not f.endswith((".kt", ".java")):
                continue
            text = open(os.path.join(base, f), encoding="utf-8").read()
            pkgs.update(re.findall(r"^import ([a-z][\w.]*)\.R(?:\s+as\s+\w+)?\s*;?$", text, re.M))
            pkgs.update(re.findall(r"\b([a-z][a-z0-9_]*(?:\.[a-z][a-z0-9_]*)+)\.R\.[a-z]+\.", text))
            m = re.search(r"^package ([\w.]+)", text, re.M)
            if m and re.search(r"(?<![\w.])R\.(id|layout|string|drawable|color|dimen|style|styleable|attr|bool|navigation|integer|anim|array|font|raw|xml|menu)\.", text):
                pkgs.add(m.group(1))
    return pkgs


def unpack_aars(listfile, classes_dir):
    libs = []
    if not os.path.exists(listfile):
        return libs
    paths = [p for p in open(listfile).read().strip().split(os.pathsep) if p.endswith(".aar")]
    for aar in paths:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(AAR_DIR, name)
        stamp = os.path.join(out, ".stamp")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            open(stamp, "w").close()
        jars = [os.path.join(out, "classes.jar")]
        libdir = os.path.join(out, "libs")
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if (n.endswith(".class") and not n.startswith("META-INF/versions/")) or n.endswith(".kotlin_module"):
                            z.extract(n, classes_dir)
        libs.append(out)
    return libs


def aar_package(aar_dir):
    text = open(os.path.join(aar_dir, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', text).group(1)


def delta_apk():
    """Public framework resources of API 30-35 that framework-res.apk (API 29) lacks, with their real ids."""
    out = os.path.join(AAR_DIR, "framework-delta.apk")
    if os.path.exists(out):
        return out
    have = set(re.findall(r"resource 0x[0-9a-f]+ (\S+)", run("aapt2", "dump", "resources", FRAMEWORK)))
    types = ["attr", "color", "dimen", "string", "style", "drawable", "id", "integer", "bool", "array", "layout",
             "anim", "animator", "interpolator", "fraction", "transition", "xml", "raw", "plurals", "mipmap", "menu"]
    classes = ["android.R$" + t for t in types]
    dump = run("javap", "-constants", "-cp", ANDROID_ALL, *classes)
    work = os.path.join(AAR_DIR, "delta")
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(os.path.join(work, "res/values"))
    values, public = [], []
    current = None
    for line in dump.splitlines():
        m = re.match(r"public final class android\.R\$(\w+)", line)
        if m:
            current = m.group(1)
            continue
        m = re.search(r"public static final int (\w+) = (-?\d+);", line)
        if not m or current is None:
            continue
        name, rid = m.group(1), int(m.group(2)) & 0xffffffff
        if f"{current}/{name}" in have:
            continue
        dummy = {"attr": f'<attr name="{name}"/>', "color": f'<color name="{name}">#ff000000</color>',
                 "dimen": f'<dimen name="{name}">0dp</dimen>', "string": f'<string name="{name}"></string>',
                 "style": f'<style name="{name}"/>', "drawable": f'<drawable name="{name}">#00000000</drawable>',
                 "id": f'<item type="id" name="{name}"/>', "integer": f'<integer name="{name}">0</integer>',
                 "bool": f'<bool name="{name}">false</bool>'}.get(current)
        if dummy is None:
            continue
        values.append(dummy)
        public.append(f'<public type="{current}" name="{name}" id="0x{rid:08x}"/>')
    with open(os.path.join(work, "res/values/values.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(values) + "\n" + "\n".join(public) + "\n</resources>\n")
    with open(os.path.join(work, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run("aapt2", "compile", "--dir", os.path.join(work, "res"), "-o", os.path.join(work, "res.flata"))
    run("aapt2", "link", "-x", "-o", out, "--manifest", os.path.join(work, "AndroidManifest.xml"),
        os.path.join(work, "res.flata"))
    return out


def compile_res(res_dir, out):
    if not os.path.isdir(res_dir):
        return None
    if not os.path.exists(out):
        run("aapt2", "compile", "--dir", res_dir, "-o", out)
    return out


def parse_rtxt(path):
    """[(type, name, kind, value)] from an R.txt."""
    rows = []
    for line in open(path):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            kind, rtype, name, value = parts
            rows.append((rtype, name, kind, value))
    return rows


def write_r(pkg, rows, java_dir):
    by_type = {}
    for rtype, name, kind, value in rows:
        by_type.setdefault(rtype, []).append((name, kind, value))
    d = os.path.join(java_dir, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write(f"/* Written by tools/resources.py from aapt2's R.txt. */\npackage {pkg};\n\npublic final class R {{\n")
        for rtype in sorted(by_type):
            f.write(f"  public static final class {rtype} {{\n")
            for name, kind, value in by_type[rtype]:
                if kind == "int[]":
                    f.write(f"    public static int[] {name} = {value.replace('{', '{ ')};\n")
                else:
                    f.write(f"    public static int {name} = {value};\n")
            f.write("  }\n")
        f.write("}\n")


def main():
    os.makedirs(RES_OUT, exist_ok=True)
    os.makedirs(AAR_DIR, exist_ok=True)
    classes = os.path.join(TARGET, "classes")
    libs = unpack_aars(os.path.join(TARGET, "aars.txt"), classes)
    unpack_aars(os.path.join(TARGET, "test-aars.txt"), os.path.join(TARGET, "test-classes"))

    flats = []
    for lib in libs:
        flat = compile_res(os.path.join(lib, "res"), lib + ".flata")
        if flat:
            flats.append(flat)
    app_flat = os.path.join(RES_OUT, "app.flata")
    if os.path.exists(app_flat):
        os.remove(app_flat)
    app = compile_res(APP_RES, app_flat)

    apk = os.path.join(RES_OUT, "resources.ap_")
    rtxt = os.path.join(RES_OUT, "R.txt")
    cmd = ["aapt2", "link", "-o", apk, "-I", FRAMEWORK, "-I", delta_apk(), "--manifest", MANIFEST,
           "--auto-add-overlay", "--non-final-ids", "--warn-manifest-validation", "--output-text-symbols", rtxt]
    for flat in flats + ([app] if app else []):
        cmd += ["-R", flat]
    run(*cmd)

    java_dir = os.path.join(RES_OUT, "java")
    shutil.rmtree(java_dir, ignore_errors=True)
    final = parse_rtxt(rtxt)
    ids = {(t, n): (k, v) for t, n, k, v in final}
    for pkg in sorted(app_packages()):
        write_r(pkg, final, java_dir)
    done = set(app_packages())
    for lib in libs:
        lib_r = os.path.join(lib, "R.txt")
        pkg = aar_package(lib)
        if pkg in done or not os.path.exists(lib_r):
            continue
        done.add(pkg)
        rows = [(t, n) + ids[(t, n)] for t, n, _, _ in parse_rtxt(lib_r) if (t, n) in ids]
        write_r(pkg, rows, java_dir)


main()
