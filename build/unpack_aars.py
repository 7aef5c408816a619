#!/usr/bin/env python3
"""Unzips classes.jar (and libs/*.jar) of every AAR in <target>/aars into <target>/classes.
usage: unpack_aars.py <module target dir>"""
import io
import os
import sys
import zipfile

target = sys.argv[1]
out = os.path.join(target, "classes")
aars = os.path.join(target, "aars")
for name in sorted(os.listdir(aars)):
    stamp = os.path.join(target, "unpacked", name)
    if not name.endswith(".aar") or os.path.exists(stamp):
        continue
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
        for inner in aar.namelist():
            if inner == "classes.jar" or (inner.startswith("libs/") and inner.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(aar.read(inner))) as jar:
                    for entry in jar.namelist():
                        if entry.endswith("/") or entry in ("META-INF/MANIFEST.MF", "module-info.class") \
                                or entry.endswith("/module-info.class"):
                            continue
                        path = os.path.join(out, entry)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, "wb") as f:
                            f.write(jar.read(entry))
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    open(stamp, "w").close()
