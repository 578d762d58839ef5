#!/usr/bin/env python3
"""Show compile errors of sources if they were brought in. usage: try_in.py PROJECT PATH... (paths relative to src/main/java; a folder prefix works)
Temporarily deletes their lines from excluded.sources, compiles, prints errors grouped by file, restores the pom."""
import re, subprocess, sys, collections
proj = sys.argv[1]; want = sys.argv[2:]
pom = proj + '/pom.xml'; orig = open(pom).read()
m = re.search(r'<excluded.sources>(.*?)</excluded.sources>', orig, re.S)
lines = m.group(1).splitlines()
keep = [l for l in lines if not any(l.strip() == w or l.strip().startswith(w.rstrip('/') + '/') for w in want)]
try:
    open(pom, 'w').write(orig.replace(m.group(1), '\n'.join(keep)))
    p = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=proj, capture_output=True, text=True)
finally:
    open(pom, 'w').write(orig)
errs = collections.defaultdict(list)
for line in (p.stdout + p.stderr).splitlines():
    mm = re.match(r'^\[ERROR\] (?:file://)?.*?/target/included-sources/(\S+?\.(?:kt|java))[:\[](\d+)[:,](\d+)\]?:? (.*)', line)
    if mm and '%s: %s' % (mm.group(2), mm.group(4)) not in errs[mm.group(1)]: errs[mm.group(1)].append('%s: %s' % (mm.group(2), mm.group(4)))
print('compile', 'OK' if p.returncode == 0 else 'FAILED', '-', len(lines) - len(keep), 'lines taken out')
for f, es in sorted(errs.items()):
    print('==', f, len(es))
    for e in es[:int(__import__('os').environ.get('MAXE', '15'))]: print('   ', e)
