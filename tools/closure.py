#!/usr/bin/env python3
"""Files that BaseActivity reaches through imports and same-package names, and which of them still have errors.
usage: closure.py PROJECT ERRS_FILE"""
import os, re, sys, collections
proj, errs = sys.argv[1], sys.argv[2]
src = proj + '/src/main/java'
cls = {}          # fq name -> file
pkg_files = collections.defaultdict(list)
info = {}
for root, _, names in os.walk(src):
    for n in names:
        if not n.endswith(('.kt', '.java')): continue
        f = os.path.join(root, n); rel = os.path.relpath(f, src)
        t = open(f, encoding='utf-8', errors='ignore').read()
        m = re.search(r'^package\s+([\w.]+)', t, re.M); pkg = m.group(1) if m else ''
        decls = set(re.findall(r'^(?:[\w ]*?)(?:class|interface|object|enum class|fun(?: <[^>]*>)?(?: [\w.<>?, ]+\.)?|val|typealias)\s+`?(\w+)', t, re.M))
        for d in decls: cls.setdefault(pkg + '.' + d, rel)
        pkg_files[pkg].append(rel)
        imports = re.findall(r'^import\s+([\w.]+)', t, re.M)
        words = set(re.findall(r'\b[A-Z]\w+\b', t))
        info[rel] = (pkg, imports, words, decls)
pkg_decl = collections.defaultdict(dict)
for fq, rel in cls.items():
    p, _, d = fq.rpartition('.'); pkg_decl[p][d] = rel
def deps(rel):
    pkg, imports, words, _ = info[rel]; out = set()
    for i in imports:
        if i in cls: out.add(cls[i])
        else:
            p, _, d = i.rpartition('.')
            if p in cls: out.add(cls[p])
    for w in words:
        r = pkg_decl[pkg].get(w)
        if r: out.add(r)
    return out
start = 'mobile/noresidents/tmb/cat/base/views/BaseActivity.kt'
seen = {start}; todo = [start]
while todo:
    f = todo.pop()
    for d in deps(f):
        if d not in seen: seen.add(d); todo.append(d)
bad = {l.split()[1]: int(l.split()[2]) for l in open(errs) if l.startswith('== ')}
crit = sorted((f for f in seen if f in bad), key=lambda f: -bad[f])
print('BaseActivity reaches %d files; %d of them have errors (%d errors)' % (len(seen), len(crit), sum(bad[f] for f in crit)))
for f in crit: print('%4d %s' % (bad[f], f))
