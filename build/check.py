#!/usr/bin/env python3
"""Developer tool: compiles only the named .kt/.java files (or folders) against the last full build of this
tree (build/app/target/classes, its generated R, the libraries), into a scratch folder, and prints the errors.
Fast, and it writes nothing in the tree.  usage: build/check.py [--root TREE] PATH...
(TREE: the work tree whose last full build to compile against; default this one, else /work/wt)"""
import glob
import os
import re
import subprocess
import sys
import tempfile

HERE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser("~/.m2/repository")
args = sys.argv[1:]
root = HERE
if args[:1] == ["--root"]:
    root, args = args[1], args[2:]
if not os.path.isdir(os.path.join(root, "build/app/target/classes/com")):
    root = "/work/wt"
app_classes = os.path.join(root, "build/app/target/classes")
if root == "/work/wt" and os.path.isdir("/work/last-build/classes"):
    app_classes = "/work/last-build/classes"  # the last green build, kept while a new one runs


def jar(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.jar")


cp = [app_classes, os.path.join(root, "build/libs/target/classes"),
      jar("org.robolectric", "android-all", "15-robolectric-14663667-2")]
pom = open(os.path.join(HERE, "build/libs/pom.xml")).read()
for g, a, v, rest in re.findall(r"<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>(.{0,30})", pom):
    if "<type>aar" not in rest:
        cp.append(jar(g, a, v))
kc = [jar("org.jetbrains.kotlin", "kotlin-compiler-embeddable", "2.2.21"), jar("org.jetbrains.kotlin", "kotlin-stdlib", "2.2.21"),
      jar("org.jetbrains.kotlin", "kotlin-script-runtime", "2.2.21"), jar("org.jetbrains.kotlin", "kotlin-reflect", "1.6.10"),
      jar("org.jetbrains.kotlin", "kotlin-daemon-embeddable", "2.2.21"),
      jar("org.jetbrains.kotlinx", "kotlinx-coroutines-core-jvm", "1.8.0"), jar("org.jetbrains", "annotations", "13.0")] + glob.glob(M2 + "/org/jetbrains/intellij/deps/trove4j/*/*.jar")
files = []
for p in args:
    if os.path.isdir(p):
        files += [os.path.join(d, f) for d, _, fs in os.walk(p) for f in fs if f.endswith((".kt", ".java"))]
    else:
        files.append(p)
out = tempfile.mkdtemp(prefix="check-")
parcelize = jar("org.jetbrains.kotlin", "kotlin-parcelize-compiler", "2.2.21")
cmd = ["java", "-Xmx3g", "-cp", ":".join(kc), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib", "-no-reflect",
       "-nowarn", "-jvm-target", "17", "-Xnullability-annotations=@android.annotation:ignore",
       "-Xplugin=" + parcelize, "-cp", ":".join(cp), "-d", out] + files
rc = subprocess.run(cmd).returncode
java = [f for f in files if f.endswith(".java")]
if rc == 0 and java:
    rc = subprocess.run(["javac", "-nowarn", "-d", out, "-cp", ":".join(cp + [out])] + java).returncode
print("check: ok" if rc == 0 else "check: errors")
sys.exit(rc)
