#!/usr/bin/env python3
"""Build step of build/app (run by Maven before compiling).

1. Lays the sources to compile in target/src: src/main/java and stubs/, less the files named in
   excluded-sources.txt (links, so compiler messages name the real files).
2. Resources: keeps src/main/res/values/public.xml giving each resource that the app holds the id that the
   given R*.java files name; copies the app's res with the navigation graphs compiled as xml; rewrites each
   AAR's res so that Debian's aapt (v1) reads it; runs aapt (R.java, resources.ap_, R.txt).
3. R classes: navigation ids for R, the app's module packages, and each library's own R from its R.txt.
4. The Robolectric test config (absolute path of resources.ap_).
usage: prepare.py <module target dir>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
PKG = "com.almerel.android"
# Packages of the tree (besides the app's module packages) whose code reads its own R: the app's resources.
OWN_R = ("com.sendbird.uikit", "com.ixlatro.androidSDK")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TARGET = os.path.abspath(sys.argv[1])
AARS = os.path.join(ROOT, "build", "libs", "target", "aars")
JAVA = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")


def excluded():
    out = set()
    with open(os.path.join(ROOT, "excluded-sources.txt")) as f:
        for line in f:
            path = line.split("#")[0].strip()
            if path:
                out.add(path)
    return out


def lay_sources():
    dest = os.path.join(TARGET, "src")
    shutil.rmtree(dest, ignore_errors=True)
    skip = excluded()
    for top in ("src/main/java", "stubs"):
        base = os.path.join(ROOT, top)
        for d, _, files in os.walk(base):
            for name in files:
                if not name.endswith((".kt", ".java")):
                    continue
                path = os.path.join(d, name)
                rel = os.path.relpath(path, ROOT)
                if rel in skip:
                    continue
                to = os.path.join(dest, top.replace("/", "_"), os.path.relpath(path, base))
                os.makedirs(os.path.dirname(to), exist_ok=True)
                os.symlink(path, to)


# ---------------------------------------------------------------- ids the given R files name
GIVEN_TYPES = {"ViewIds": "id"}


def given_ids():
    ids = {}
    for d, _, files in os.walk(os.path.join(JAVA, "com", "almerel")):
        for name in files:
            if re.fullmatch(r"R(\.\d+)?\.java", name):
                kind = None
                for line in open(os.path.join(d, name)):
                    m = re.match(r"\s*public static final class (\w+)", line)
                    if m:
                        kind = GIVEN_TYPES.get(m.group(1), m.group(1))
                        continue
                    m = re.match(r"\s*public static (?:final )?int (\w+) = (-?\d+|0x[0-9a-fA-F]+);", line)
                    if m and kind and kind != "styleable":
                        ids.setdefault((kind, m.group(1)), int(m.group(2), 0))
    return ids


VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "attr": "attr",
              "bool": "bool", "integer": "integer", "plurals": "plurals", "array": "array",
              "string-array": "array", "integer-array": "array", "fraction": "fraction"}


def held_resources(res):
    held = set()
    for folder in os.listdir(res):
        kind = folder.split("-")[0]
        fdir = os.path.join(res, folder)
        for name in os.listdir(fdir):
            path = os.path.join(fdir, name)
            if kind != "values":
                held.add((kind, name.split(".")[0]))
            if name.endswith(".xml"):
                text = open(path, encoding="utf-8").read()
                held.update(("id", i) for i in re.findall(r'"@\+id/(\w+)"', text))
                if kind == "values":
                    root = ET.fromstring(text)
                    for e in root.iter():
                        n = e.get("name")
                        if not n or n.startswith("android:"):
                            continue
                        if e.tag == "item" and e.get("type"):
                            held.add((e.get("type"), n))
                        elif e.tag in VALUE_TAGS:
                            held.add((VALUE_TAGS[e.tag], n.replace(".", "_")))
    return held


def write_public(res, held):
    ids = given_ids()
    entries = []
    for kind, name in sorted(held):
        # aapt v1 must number attr as the first type (0x7f01), where the given R has 0x7f04: attrs take new ids
        if kind in ("navigation", "attr"):
            continue
        value = ids.get((kind, name))
        if value is not None:
            entries.append((kind, name, value))
    xml_name = {}
    for d, _, files in os.walk(os.path.join(res, "values")):
        for f in files:
            for m in re.finditer(r'<style name="([^"]+)"', open(os.path.join(d, f)).read()):
                xml_name[m.group(1).replace(".", "_")] = m.group(1)
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             "<!-- The ids that the given R files name for the resources this app holds (kept by build/prepare.py). -->",
             "<resources>"]
    for kind, name, value in entries:
        real = xml_name.get(name, name) if kind == "style" else name
        lines.append(f'    <public type="{kind}" name="{real}" id="0x{value & 0xffffffff:08x}" />')
    lines.append("</resources>")
    text = "\n".join(lines) + "\n"
    path = os.path.join(res, "values", "public.xml")
    old = open(path).read() if os.path.exists(path) else None
    if old != text:
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write(text)
        print("prepare: updated src/main/res/values/public.xml", file=sys.stderr)


def copy_app_res(held):
    dest = os.path.join(TARGET, "res", "app")
    shutil.rmtree(dest, ignore_errors=True)
    # aapt v1 wants a public id defined in values: declare there the ids that the layouts hold
    ids = sorted(n for k, n in held if k == "id")
    os.makedirs(os.path.join(dest, "values"))
    with open(os.path.join(dest, "values", "layout_ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'    <item type="id" name="{n}" />\n' for n in ids) + "</resources>\n")
    navs = []
    for d, _, files in os.walk(RES):
        for name in files:
            src = os.path.join(d, name)
            rel = os.path.relpath(src, RES)
            folder = rel.split(os.sep)[0]
            if folder.startswith("navigation"):
                navs.append(name.split(".")[0])
                rel = os.path.join(folder.replace("navigation", "xml", 1), name)
            to = os.path.join(dest, rel)
            os.makedirs(os.path.dirname(to), exist_ok=True)
            if name.endswith(".xml"):
                text = open(src, encoding="utf-8").read().replace("@navigation/", "@xml/")
                with open(to, "w", encoding="utf-8") as f:
                    f.write(text)
            else:
                shutil.copyfile(src, to)
    return dest, navs


# ---------------------------------------------------------------- AAR resources for aapt v1
# The old support library that eazegraph brings: its classes stay, its res clashes with AndroidX's.
SUPPORT_LIBRARY = ("appcompat-v7-", "support-", "animated-vector-drawable-")


def aar_list():
    return sorted(f for f in os.listdir(AARS) if f.endswith(".aar")) if os.path.isdir(AARS) else []


def fix_values(text):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r"<macro[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<dimen name=\"(\w+)\">([\d.]+%)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
    text = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', "", text)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and a.group(1) in seen and line.strip().endswith("/>"):
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)


def unpack_aar_res(aar):
    name = aar[:-4]
    dest = os.path.join(TARGET, "res", "aar", name)
    stamp = dest + ".done"
    info = {}
    with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
        manifest = z.read("AndroidManifest.xml").decode()
        info["package"] = re.search(r'package="([^"]+)"', manifest).group(1)
        info["manifest"] = manifest
        info["rtxt"] = z.read("R.txt").decode() if "R.txt" in z.namelist() else ""
        has_res = any(n.startswith("res/") and not n.endswith("/") for n in z.namelist()) \
            and not aar.startswith(SUPPORT_LIBRARY)
        if has_res and not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            macros = {}
            for n in z.namelist():
                if n.startswith("res/values") and n.endswith(".xml"):
                    for m in re.finditer(r'<macro name="(\w+)">([^<]*)</macro>', z.read(n).decode()):
                        macros[m.group(1)] = m.group(2)
            for n in z.namelist():
                if not n.startswith("res/") or n.endswith("/"):
                    continue
                folder = n.split("/")[1]
                v = re.search(r"-v(\d+)", folder)
                if v and int(v.group(1)) > 29:
                    continue
                data = z.read(n)
                if n.endswith(".xml"):
                    text = data.decode("utf-8")
                    for k, val in macros.items():
                        text = text.replace("@macro/" + k, val)
                    if folder.startswith("values"):
                        text = fix_values(text)
                    else:
                        text = re.sub(r'android:lStar="[^"]*"', "", text)
                        if folder.startswith("layout"):
                            text = text.replace('"@id/', '"@+id/')
                    data = text.encode("utf-8")
                to = os.path.join(dest, n)
                os.makedirs(os.path.dirname(to), exist_ok=True)
                with open(to, "wb") as f:
                    f.write(data)
            open(stamp, "w").close()
    info["res"] = os.path.join(dest, "res") if has_res else None
    return info


# ---------------------------------------------------------------- the merged manifest
ANDROID = "http://schemas.android.com/apk/res/android"
ET.register_namespace("android", ANDROID)


def merge_manifests(manifests):
    """The app's manifest with what each library's manifest adds (permissions, providers, services,
    receivers, meta-data), as the Android build merges them; ${applicationId} is the app's package."""
    name = "{%s}name" % ANDROID
    app = ET.parse(os.path.join(ROOT, "src", "main", "AndroidManifest.xml")).getroot()
    application = app.find("application")
    for text in manifests:
        lib = ET.fromstring(text.replace("${applicationId}", PKG))
        for e in lib.iter():
            for k in [k for k in e.attrib if k.startswith("{http://schemas.android.com/tools}")]:
                del e.attrib[k]
        for perm in lib.findall("uses-permission"):
            if not any(p.get(name) == perm.get(name) for p in app.findall("uses-permission")):
                app.insert(0, perm)
        for child in (lib.find("application") if lib.find("application") is not None else []):
            same = [c for c in application if c.tag == child.tag and c.get(name) == child.get(name)]
            if not same:
                application.append(child)
            else:  # the same component from several libraries: their meta-data are merged into one
                for meta in child.findall("meta-data"):
                    if not any(m.get(name) == meta.get(name) for m in same[0].findall("meta-data")):
                        same[0].append(meta)
    path = os.path.join(TARGET, "AndroidManifest.xml")
    ET.ElementTree(app).write(path, encoding="utf-8", xml_declaration=True)
    return path


# ---------------------------------------------------------------- R classes
def parse_rtxt(text):
    out = {}
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def write_r(gen, package, entries):
    by_type = {}
    for (kind, name), (jtype, value) in sorted(entries.items()):
        by_type.setdefault(kind, []).append((jtype, name, value))
    lines = [f"package {package};", "", "public final class R {", "  private R() {}"]
    for kind, fields in sorted(by_type.items()):
        lines.append(f"  public static final class {kind} {{")
        for jtype, name, value in fields:
            lines.append(f"    public static final {jtype} {name} = {value};")
        lines.append("  }")
    lines.append("}")
    path = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


def merge_assets():
    """The libraries' assets (e.g. libphonenumber-android's number data), then the app's own over them."""
    dest = os.path.join(TARGET, "assets")
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    for aar in aar_list():
        with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
            for n in z.namelist():
                if n.startswith("assets/") and not n.endswith("/"):
                    z.extract(n, TARGET)
    own = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(own):
        shutil.copytree(own, dest, dirs_exist_ok=True)
    return dest


def main():
    lay_sources()
    held = held_resources(RES)
    write_public(RES, held)
    app_res, navs = copy_app_res(held)
    libs = [unpack_aar_res(a) for a in aar_list()]
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(TARGET, "symbols")
    os.makedirs(symbols, exist_ok=True)
    manifest = merge_manifests([lib["manifest"] for lib in libs])
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK,
           "-F", os.path.join(TARGET, "resources.ap_"), "-J", gen, "--output-text-symbols", symbols,
           "-S", app_res]
    for lib in libs:
        if lib["res"]:
            cmd += ["-S", lib["res"]]
    cmd += ["-A", merge_assets()]
    if subprocess.run(cmd).returncode:
        sys.exit("prepare: aapt failed")
    app_symbols = parse_rtxt(open(os.path.join(symbols, "R.txt")).read())
    for name in navs:
        app_symbols[("navigation", name)] = app_symbols[("xml", name)]
    write_r(gen, PKG, app_symbols)
    modules = set()
    for d, _, files in os.walk(JAVA):
        if "R.java" in files:
            pkg = os.path.relpath(d, JAVA).replace(os.sep, ".")
            if pkg.startswith(PKG + "."):
                modules.add(pkg)
    modules.update(OWN_R)
    for pkg in sorted(modules):
        write_r(gen, pkg, app_symbols)
    done = {PKG} | modules
    for lib in libs:
        if lib["package"] in done or not lib["rtxt"]:
            continue
        done.add(lib["package"])
        wanted = parse_rtxt(lib["rtxt"])
        write_r(gen, lib["package"], {k: app_symbols[k] for k in wanted if k in app_symbols})
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n"
                f"android_merged_manifest={manifest}\n"
                f"android_custom_package={PKG}\n")


main()
