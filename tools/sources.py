#!/usr/bin/env python3
"""Lays the build's source tree: a symlink in <out> for every file of src/main/java that no pattern of
tools/excluded.txt matches (fnmatch on the path below src/main/java; '*' also crosses '/').
usage: sources.py <repo root> <out dir>"""
import fnmatch, os, shutil, sys
root, out = sys.argv[1], sys.argv[2]
src = os.path.join(root, "src/main/java")
pats = [l.split("#")[0].strip() for l in open(os.path.join(root, "tools/excluded.txt"))]
pats = [p for p in pats if p]
shutil.rmtree(out, ignore_errors=True)
n = 0
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if any(fnmatch.fnmatchcase(rel, p) for p in pats):
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        os.symlink(os.path.join(d, f), os.path.join(out, rel))
        n += 1
print(f"sources.py: {n} files in the build")
