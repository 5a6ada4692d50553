#!/usr/bin/env python3
"""Jetifier for the build (Gradle's jetifier is not served): rewrites, in place, the class files of the given jars
that still name old support-library classes (android/support/...) to their AndroidX names. Several libraries
served on Maven Central were compiled against the support library (vlayout, SmartRefreshLayout 2.x, ARouter).
Only the class names those libraries use are mapped; an unmapped name is reported and left as it is.
usage: tools/jetify.py JAR...   (a jar without android/support references, one that holds android/support classes
(AndroidX core), or a missing path, is left alone)"""
import re, struct, sys, zipfile, os

PKG = {  # old package prefix -> new package, for whole packages that moved as one
    'android/support/annotation/': 'androidx/annotation/',
}
CLS = {  # old class -> new class
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/app/FragmentActivity': 'androidx/fragment/app/FragmentActivity',
    'android/support/v4/app/FragmentManager': 'androidx/fragment/app/FragmentManager',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/NestedScrollingChild': 'androidx/core/view/NestedScrollingChild',
    'android/support/v4/view/NestedScrollingChildHelper': 'androidx/core/view/NestedScrollingChildHelper',
    'android/support/v4/view/NestedScrollingParent': 'androidx/core/view/NestedScrollingParent',
    'android/support/v4/view/NestedScrollingParentHelper': 'androidx/core/view/NestedScrollingParentHelper',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/PagerAdapter': 'androidx/viewpager/widget/PagerAdapter',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/LinearLayoutManager': 'androidx/recyclerview/widget/LinearLayoutManager',
    'android/support/v7/widget/OrientationHelper': 'androidx/recyclerview/widget/OrientationHelper',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
}
NAME = re.compile(rb'android([/.])support\1[A-Za-z0-9_/.]*[A-Za-z0-9_]')
missing = set()

def new_name(m):
    sep, old = m.group(1).decode(), m.group(0).decode().replace('.', '/')
    new = CLS.get(old) or next((n + old[len(o):] for o, n in PKG.items() if old.startswith(o)), None)
    if new is None:
        missing.add(old)
        return m.group(0)
    return new.replace('/', sep).encode()

def fix_class(b):
    """Rewrites the CONSTANT_Utf8 entries of one class file; nothing else refers to their byte offsets."""
    out, i = [b[:10]], 10
    n = struct.unpack('>H', b[8:10])[0]
    k = 1
    while k < n:
        tag = b[i]
        if tag == 1:
            ln = struct.unpack('>H', b[i + 1:i + 3])[0]
            s = NAME.sub(new_name, b[i + 3:i + 3 + ln])
            out.append(bytes([1]) + struct.pack('>H', len(s)) + s)
            i += 3 + ln
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 9: 5, 10: 5, 11: 5, 12: 5,
                    17: 5, 18: 5, 15: 4}[tag]
            out.append(b[i:i + size])
            i += size
            if tag in (5, 6):
                k += 1
        k += 1
    out.append(b[i:])
    return b''.join(out)

for jar in sys.argv[1:]:
    if not os.path.isfile(jar):
        continue
    with zipfile.ZipFile(jar) as z:
        items = [(e, z.read(e.filename)) for e in z.infolist()]
    if any(e.filename.startswith('android/support/') for e, _ in items):
        continue  # AndroidX itself (core keeps some android.support.v4 AIDL classes): nothing to map
    if not any(e.filename.endswith('.class') and b'android/support/' in d for e, d in items):
        continue
    tmp = jar + '.jetified'
    with zipfile.ZipFile(tmp, 'w', zipfile.ZIP_DEFLATED) as z:
        for e, d in items:
            if e.filename.endswith('.class') and b'android/support/' in d:
                d = fix_class(d)
            z.writestr(e, d)
    os.replace(tmp, jar)
    print('jetify: ' + jar)
for old in sorted(missing):
    print('jetify: no AndroidX name for ' + old, file=sys.stderr)
