#!/usr/bin/env python3
"""Developer tool: reads a Maven build log and adds each source file that failed to compile to
excluded-sources.txt, with its first error as the reason.  usage: exclude.py build.log"""
import os
import re
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LAID = {"src_main_java": "src/main/java", "stubs": "stubs"}
errors = {}
for line in open(sys.argv[1], errors="replace"):
    m = (re.match(r"\[ERROR\] (?:e: )?file://\S*/target/src/(\w+)/(\S+?\.(?:kt|java)):\d+:\d+ (.*)", line)
         or re.match(r"\[ERROR\] \S*/target/src/(\w+)/(\S+?\.(?:kt|java)):\[\d+,\d+\] (.*)", line))
    if m:
        path = LAID[m.group(1)] + "/" + m.group(2)
        errors.setdefault(path, m.group(3).strip()[:150])
listed = os.path.join(ROOT, "excluded-sources.txt")
have = {l.split("#")[0].strip() for l in open(listed)}
with open(listed, "a") as f:
    for path, why in sorted(errors.items()):
        if path not in have:
            f.write(f"{path}  # does not compile yet: {why}\n")
print(f"exclude: {len(set(errors) - have)} files added")
