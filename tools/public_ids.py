#!/usr/bin/env python3
"""Writes public.xml and ids.xml so that aapt gives every resource in res/ the id the committed R.java has.

Usage: public_ids.py R.java RES_DIR OUT_VALUES_DIR
Only names that both R.java and res/ hold are listed (aapt refuses a public name res/ lacks).
"""
import os, re, sys
from xml.etree import ElementTree

r_java, res, out = sys.argv[1:4]
ids = {}
kind = None
for line in open(r_java, encoding="utf-8"):
    m = re.match(r"\s*public static final class (\w+)", line)
    if m:
        kind = m.group(1)
    m = re.match(r"\s*public static final int (\w+)\s*=\s*(-?\d+);", line)
    if m and kind != "styleable":
        ids[(kind, m.group(1))] = int(m.group(2))

present = set()
values_kinds = {"string": "string", "color": "color", "dimen": "dimen", "integer": "integer", "style": "style",
                "array": "array", "string-array": "array", "integer-array": "array", "attr": "attr"}
for folder in os.listdir(res):
    kind = folder.split("-")[0]
    for name in os.listdir(os.path.join(res, folder)):
        path = os.path.join(res, folder, name)
        if kind != "values":
            present.add((kind, name.split(".")[0]))
        if name.endswith(".xml"):
            root = ElementTree.parse(path).getroot()
            for el in root.iter():
                if kind == "values" and el.tag in values_kinds and "name" in el.attrib:
                    present.add((values_kinds[el.tag], el.attrib["name"].replace(".", "_")))
                for v in el.attrib.values():
                    m = re.match(r"@\+?id/(\w+)$", v)
                    if m:
                        present.add(("id", m.group(1)))

names = {}  # R.java name -> resource name (styles keep their dots)
for folder in os.listdir(res):
    if folder.split("-")[0] == "values":
        for name in os.listdir(os.path.join(res, folder)):
            for el in ElementTree.parse(os.path.join(res, folder, name)).getroot():
                if "name" in el.attrib:
                    names[el.attrib["name"].replace(".", "_")] = el.attrib["name"]

public = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
id_items = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
for (kind, name), value in sorted(ids.items(), key=lambda kv: kv[1]):
    if (kind, name) in present:
        public.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, names.get(name, name), value))
        if kind == "id":
            id_items.append('  <item type="id" name="%s"/>' % name)
for lines, file in ((public, "public.xml"), (id_items, "ids.xml")):
    lines.append("</resources>")
    with open(os.path.join(out, file), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")
