#!/usr/bin/env python3
"""Rewrites a library's res/ folder (in place) into the syntax Debian's aapt v1 reads.

Usage: normalize-res.py RES_DIR
- drops the API 31+ qualified folders (-v31 and later): attributes unknown to the framework-res aapt uses;
- <id name="x"/> becomes <item name="x" type="id"/>;
- <macro>s are inlined where @macro/ names them, then removed;
- a dimen given as a percentage becomes a fraction item;
- android:lStar (unknown to API 29) in a declare-styleable becomes a local attr of the same field name;
- format is dropped from android: attrs inside declare-styleable;
- "@id/ becomes "@+id/ outside values folders (forward references).
"""
import os
import re
import shutil
import sys

res = sys.argv[1]
for d in os.listdir(res):
    m = re.search(r"-v(\d+)(-|$)", d)
    if m and int(m.group(1)) >= 31:
        shutil.rmtree(os.path.join(res, d))

macros = {}
files = []
for root, _, names in os.walk(res):
    for n in names:
        if n.endswith(".xml"):
            p = os.path.join(root, n)
            text = open(p, encoding="utf-8").read()
            files.append((p, text))
            for k, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[k] = v.strip()


def resolve(v, depth=0):
    while v.startswith("@macro/") and depth < 20:
        v = macros[v[len("@macro/"):]]
        depth += 1
    return v


for p, text in files:
    new = text
    if "values" in os.path.basename(os.path.dirname(p)):
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', new)
        new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item name="\1" type="id"/>', new)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                     r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
        new = re.sub(r'(<attr) format="[^"]*" (name="android:[^"]+")', r"\1 \2", new)
    else:
        new = new.replace('"@id/', '"@+id/')
    new = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: resolve("@macro/" + m.group(1)), new)
    new = re.sub(r">\s*(@macro/[A-Za-z0-9_]+)\s*<", lambda m: ">" + resolve(m.group(1)) + "<", new)
    if new != text:
        open(p, "w", encoding="utf-8").write(new)
