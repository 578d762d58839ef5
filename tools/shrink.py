#!/usr/bin/env python3
"""Bring in every excluded source that compiles now. usage: shrink.py PROJECT [PREFIX...]
Takes the lines of excluded.sources (those starting with a PREFIX, or all) out of the list, then puts back
each file that fails to compile, round after round, until the build passes. Prints what came in."""
import re, subprocess, sys
proj = sys.argv[1]; prefixes = sys.argv[2:]
pom = proj + '/pom.xml'
def read():
    t = open(pom).read(); return [l.strip() for l in re.search(r'<excluded.sources>(.*?)</excluded.sources>', t, re.S).group(1).splitlines() if l.strip()]
def write(lst):
    t = open(pom).read()
    body = '\n' + ''.join('      %s\n' % l for l in sorted(set(lst))) + '    '
    open(pom, 'w').write(re.sub(r'<excluded.sources>.*?</excluded.sources>', lambda m: '<excluded.sources>' + body + '</excluded.sources>', t, flags=re.S))
orig = read()
cand = [l for l in orig if not prefixes or any(l.startswith(p) for p in prefixes)]
write([l for l in orig if l not in cand])
KT = re.compile(r'^\[ERROR\] (?:file://)?.*?/target/included-sources/(\S+?\.(?:kt|java)):\[?\d+')
for r in range(30):
    p = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=proj, capture_output=True, text=True)
    if p.returncode == 0: break
    bad = {m.group(1) for m in (KT.match(l) for l in (p.stdout + p.stderr).splitlines()) if m}
    if not bad: print((p.stdout + p.stderr)[-2000:]); write(orig); sys.exit('no file errors; list restored')
    outside = bad - set(cand)
    if outside: print('files outside the candidates fail:', sorted(outside)[:10])
    write(read() + sorted(bad))
    print('round %d: %d put back' % (r, len(bad)), flush=True)
new = read()
print('brought in %d:' % (len(orig) - len(new)))
for l in sorted(set(orig) - set(new)): print('  ' + l)
