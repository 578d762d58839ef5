#!/usr/bin/env python3
"""Compile with NO exclusions and list every error by file. usage: all_errs.py PROJECT [OUT_FILE] (pom restored after)"""
import re,subprocess,collections,sys
proj=sys.argv[1]; out=sys.argv[2] if len(sys.argv)>2 else None
pom=proj+'/pom.xml'; orig=open(pom).read()
open(pom,'w').write(re.sub(r'<excluded.sources>.*?</excluded.sources>', '<excluded.sources>\n    </excluded.sources>', orig, flags=re.S))
try:
    p=subprocess.run(['mvn','-B','-o','compile'],cwd=proj,capture_output=True,text=True)
finally:
    open(pom,'w').write(orig)
errs=collections.defaultdict(list)
for line in (p.stdout+p.stderr).splitlines():
    m=re.match(r'^\[ERROR\] (?:file://)?.*?/target/included-sources/(\S+?\.(?:kt|java))[:\[](\d+)[:,](\d+)\]?:? (.*)', line)
    if m:
        e='%s: %s'%(m.group(2),m.group(4))
        if e not in errs[m.group(1)]: errs[m.group(1)].append(e)
lines=[]
for f,es in sorted(errs.items()):
    lines.append('== %s %d'%(f,len(es))); lines+=['    '+e for e in es]
txt='\n'.join(lines)+'\n'
(open(out,'w').write(txt) if out else print(txt))
print('files with errors: %d, errors: %d'%(len(errs),sum(len(v) for v in errs.values())), file=sys.stderr)
