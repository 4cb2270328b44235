#!/usr/bin/env python3
"""Copy AAR res dirs and apply the three mechanical fixes Debian's aapt (API 29, aapt1) needs:
 1. values: <id name="x"/>  ->  <item type="id" name="x"/>           (aapt2-only tag; lifecycle 2.6, savedstate 1.2)
 2. values: <attr format=".." name="android:x"/> inside styleables -> <attr name="android:x"/>  (constraintlayout 2.0.x redeclares framework attrs)
 3. an extra res dir '_ids' declaring every @+id/NAME used by the AARs, so forward @id/NAME refs in
    the same layout resolve (adyen 4.8.0 card/bacs, material 1.4.0 layouts).
usage: fix-aar-res.py OUTDIR AARDIR...   (each AARDIR = an unpacked AAR with a res/ subdir)
prints the -S arguments for aapt."""
import sys,os,re,shutil
out=sys.argv[1]; os.makedirs(out,exist_ok=True)
ids=set(); args=[]
for d in sys.argv[2:]:
    res=os.path.join(d,'res')
    if not os.path.isdir(res) or not os.listdir(res): continue
    dst=os.path.join(out,os.path.basename(d.rstrip('/')),'res')
    if os.path.exists(dst): shutil.rmtree(dst)
    shutil.copytree(res,dst)
    for dp,dn,fn in os.walk(dst):
        for f in fn:
            if not f.endswith('.xml'): continue
            p=os.path.join(dp,f)
            s=open(p,encoding='utf-8').read()
            ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)',s))
            if os.path.basename(dp).startswith('values'):
                s2=re.sub(r'<id name="([^"]+)"\s*/>',r'<item type="id" name="\1"/>',s)
                s2=re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>',r'<attr name="\1"/>',s2)
                s2=re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>',r'<attr name="\1"/>',s2)
                if s2!=s: open(p,'w',encoding='utf-8').write(s2)
    args.append(dst)
idd=os.path.join(out,'_ids','res','values'); os.makedirs(idd,exist_ok=True)
with open(os.path.join(idd,'ids.xml'),'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for i in sorted(ids): f.write(f'    <item type="id" name="{i}"/>\n')
    f.write('</resources>\n')
args.append(os.path.dirname(idd))
print(' '.join('-S '+a for a in args))
