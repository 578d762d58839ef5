#!/usr/bin/env python3
"""Link every source of src/main/java, less those the pom's excluded.sources names, into OUT_DIR.
usage: included_sources.py SRC_DIR OUT_DIR "EXCLUDED"   (EXCLUDED: one path, folder or glob a line)"""
import fnmatch, os, shutil, sys

def main(src, out, excluded):
    patterns = [line.strip() for line in excluded.splitlines() if line.strip() and not line.strip().startswith('#')]
    shutil.rmtree(out, ignore_errors=True)
    kept = 0
    for root, _, names in os.walk(src):
        for name in names:
            path = os.path.relpath(os.path.join(root, name), src)
            if any(fnmatch.fnmatch(path, p) or path.startswith(p.rstrip('/') + '/') for p in patterns):
                continue
            dest = os.path.join(out, path)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.abspath(os.path.join(root, name)), dest)
            kept += 1
    print('included sources: %d' % kept)

if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2], sys.argv[3] if len(sys.argv) > 3 else '')
