#!/usr/bin/env python3
"""Hilt's aggregation step, done here since Hilt's processor can't run over the Kotlin sources: lists, in
MyApplication_HiltComponents (read from src/main/java), every Hilt module, entry point and injector that the
build holds, then runs Dagger's own processor over it, which writes DaggerMyApplication_HiltComponents_SingletonC.
Run after kotlinc, before javac. An entry that Dagger can't satisfy (its part is still left out of the build)
is dropped from the list and named in target/hilt-dropped.txt (those of build/hilt-dropped.txt from the start),
and Dagger runs again; what MyApplication's and MainActivity2's injectors and view models and the login graph's view models need
is never dropped (a missing binding there fails the build).
Usage: hilt-component.py BASEDIR CLASSPATH_FILE MVN"""
import os, re, struct, subprocess, sys, zipfile

base, cp_file, mvn = sys.argv[1:4]
T = os.path.join(base, 'target')
PKG = 'com/soltetec/diskpanda'
TEMPLATE = os.path.join(base, 'src/main/java', PKG, 'MyApplication_HiltComponents.java')
START = os.path.join(T, 'hilt-srcs', PKG, 'Hilt_MyApplication.java')
GEN = os.path.join(T, 'hilt-gen')
classes = os.path.join(T, 'classes')
libs = open(cp_file).read().strip().split(':')
if not os.path.exists(START) or not os.path.exists(os.path.join(classes, PKG, 'MyApplication.class')):
    print('hilt-component: MyApplication is not in the build yet; no component written')
    sys.exit(0)

COMPONENTS = {'SingletonComponent': 'SingletonC', 'ActivityRetainedComponent': 'ActivityRetainedC',
              'ViewModelComponent': 'ViewModelC', 'ActivityComponent': 'ActivityC', 'FragmentComponent': 'FragmentC',
              'ViewComponent': 'ViewC', 'ViewWithFragmentComponent': 'ViewWithFragmentC', 'ServiceComponent': 'ServiceC'}


def class_info(data):
    """(super class, class annotations as {type descriptor: {element: value}}) of a class file."""
    pool, i = [None], 10
    n = struct.unpack('>H', data[8:10])[0]
    k = 1
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i + 1:i + 3])[0]
            pool.append(data[i + 3:i + 3 + ln].decode('utf-8', 'replace')); i += 3 + ln
        elif tag in (7, 8, 16, 19, 20):
            pool.append(struct.unpack('>H', data[i + 1:i + 3])[0]); i += 3
        elif tag == 15:
            pool.append(None); i += 4
        elif tag in (3, 4, 9, 10, 11, 12, 17, 18):
            pool.append(None); i += 5
        elif tag in (5, 6):
            pool.extend([None, None]); i += 9; k += 1
        else:
            raise ValueError('constant tag %d' % tag)
        k += 1
    sup = struct.unpack('>H', data[i + 4:i + 6])[0]
    super_name = pool[pool[sup]] if sup else None
    i += 6
    ni = struct.unpack('>H', data[i:i + 2])[0]; i += 2 + 2 * ni
    for _ in range(2):  # fields, methods
        cnt = struct.unpack('>H', data[i:i + 2])[0]; i += 2
        for _ in range(cnt):
            i += 6
            ac = struct.unpack('>H', data[i:i + 2])[0]; i += 2
            for _ in range(ac):
                i += 6 + struct.unpack('>I', data[i + 2:i + 6])[0]
    anns = {}

    def value(j):
        t = chr(data[j]); j += 1
        if t in 'BCDFIJSZsc':
            v = pool[struct.unpack('>H', data[j:j + 2])[0]]; return v, j + 2
        if t == 'e':
            return None, j + 4
        if t == '@':
            _, el, j = annotation(j); return el, j
        if t == '[':
            m = struct.unpack('>H', data[j:j + 2])[0]; j += 2; out = []
            for _ in range(m):
                v, j = value(j); out.append(v)
            return out, j
        raise ValueError(t)

    def annotation(j):
        typ = pool[struct.unpack('>H', data[j:j + 2])[0]]
        m = struct.unpack('>H', data[j + 2:j + 4])[0]; j += 4; el = {}
        for _ in range(m):
            name = pool[struct.unpack('>H', data[j:j + 2])[0]]
            v, j = value(j + 2); el[name] = v
        return typ, el, j

    ac = struct.unpack('>H', data[i:i + 2])[0]; i += 2
    for _ in range(ac):
        name = pool[struct.unpack('>H', data[i:i + 2])[0]]
        ln = struct.unpack('>I', data[i + 2:i + 6])[0]
        if name in ('RuntimeVisibleAnnotations', 'RuntimeInvisibleAnnotations'):
            j = i + 6; m = struct.unpack('>H', data[j:j + 2])[0]; j += 2
            for _ in range(m):
                typ, el, j = annotation(j); anns[typ] = el
        i += 6 + ln
    return super_name, anns


def dotted(internal):
    return internal.replace('/', '.').replace('$', '.')


modules, entries = {}, {}  # component -> set of names


def add(table, comps, name):
    for c in comps:
        c = c.strip('L;').split('/')[-1].split('$')[-1].split('.')[-1]
        if c in COMPONENTS:
            table.setdefault(COMPONENTS[c], set()).add(name)


# Kotlin classes that kotlinc wrote
for d, _, fs in os.walk(classes):
    for f in fs:
        if not f.endswith('.class'):
            continue
        data = open(os.path.join(d, f), 'rb').read()
        if b'dagger/hilt/InstallIn' not in data:
            continue
        _, anns = class_info(data)
        inst = anns.get('Ldagger/hilt/InstallIn;')
        if not inst:
            continue
        name = dotted(os.path.relpath(os.path.join(d, f), classes)[:-6])
        if 'Ldagger/Module;' in anns:
            add(modules, inst.get('value', []), name)
        elif 'Ldagger/hilt/EntryPoint;' in anns or 'Ldagger/hilt/android/EarlyEntryPoint;' in anns:
            add(entries, inst.get('value', []), name)

# Java sources of the build (generated-form files: annotations stand right before the class)
srcs = os.path.join(T, 'srcs')
DECL = re.compile(r'((?:@[\w.]+(?:\([^()]*\))?\s*)+)(?:public\s+|abstract\s+|static\s+|final\s+)*(?:class|interface)\s+(\w+)')
injectors = []
vm_keys = {}  # view model -> the _HiltModules classes that key it
for d, _, fs in os.walk(srcs):
    for f in fs:
        if not f.endswith('.java'):
            continue
        p = os.path.join(d, f)
        rel = os.path.relpath(p, srcs)[:-5]
        text = open(p, encoding='utf-8', errors='replace').read()
        if f.endswith('_GeneratedInjector.java'):
            injectors.append(rel)
        if 'InstallIn' not in text:
            continue
        top = rel.split('/')[-1]
        for m in DECL.finditer(text):
            ann, cls = m.group(1), m.group(2)
            inst = re.search(r'@(?:dagger\.hilt\.)?InstallIn\(\s*\{?([^)]*?)\}?\s*\)', ann)
            if not inst:
                continue
            comps = re.findall(r'(\w+)\.class', inst.group(1))
            name = dotted(rel) if cls == top else dotted(rel) + '.' + cls
            if re.search(r'@(?:dagger\.)?Module\b', ann):
                add(modules, comps, name)
                key = re.search(r'@(?:dagger\.multibindings\.)?LazyClassKey\(\s*([\w.]+)\.class', text[m.end():])
                if f.endswith('_HiltModules.java') and key:
                    k = key.group(1)
                    imp = re.search(r'^import ([\w.]+\.' + re.escape(k) + r');', text, re.M)
                    vm_keys.setdefault(imp.group(1) if imp else dotted(rel).rsplit('.', 1)[0] + '.' + k, set()).add(dotted(rel))
            elif re.search(r'@(?:dagger\.hilt\.)?(?:android\.)?(?:EntryPoint|EarlyEntryPoint)\b', ann):
                add(entries, comps, name)

# Libraries' own aggregated Hilt modules and entry points; the class index serves super_of below
lib_index = {}
for jar in libs:
    if not jar.endswith('.jar') or not os.path.exists(jar):
        continue
    with zipfile.ZipFile(jar) as z:
        for e in z.namelist():
            if not e.endswith('.class'):
                continue
            lib_index.setdefault(e[:-6], jar)
            if e.startswith('hilt_aggregated_deps/'):
                _, anns = class_info(z.read(e))
                ad = anns.get('Ldagger/hilt/processor/internal/aggregateddeps/AggregatedDeps;')
                if not ad or ad.get('test'):
                    continue
                comps = ad.get('components', [])
                for mname in ad.get('modules', []):
                    add(modules, comps, mname)
                for ename in ad.get('entryPoints', []) + ad.get('componentEntryPoints', []):
                    add(entries, comps, ename)


def super_of(internal):
    p = os.path.join(classes, internal + '.class')
    if os.path.exists(p):
        return class_info(open(p, 'rb').read())[0]
    p = os.path.join(srcs, internal + '.java')
    if os.path.exists(p):
        text = open(p, errors='replace').read()
        # Type parameters (<T extends X>) stand between the class's name and its own extends: skipped.
        m = re.search(r'class\s+' + internal.split('/')[-1] + r'\b\s*(?:<(?:[^<>]|<(?:[^<>]|<[^<>]*>)*>)*>)?\s*extends\s+([\w.]+)', text)
        if m:
            s = m.group(1)
            imp = re.search(r'import\s+([\w.]+\.' + s.split('.')[-1] + r');', text)
            return (imp.group(1) if imp else internal.rsplit('/', 1)[0].replace('/', '.') + '.' + s).replace('.', '/')
    if internal in lib_index:
        return class_info(zipfile.ZipFile(lib_index[internal]).read(internal + '.class'))[0]
    return None


KINDS = [('android/app/Application', 'SingletonC'), ('androidx/fragment/app/Fragment', 'FragmentC'),
         ('android/app/Activity', 'ActivityC'), ('android/app/Service', 'ServiceC'), ('android/view/View', 'ViewC')]
for rel in injectors:
    target = rel[:-len('_GeneratedInjector')]
    t, comp = target, None
    for _ in range(40):
        t = super_of(t)
        if not t:
            break
        comp = next((c for k, c in KINDS if k == t), None)
        if comp:
            break
    if comp and comp != 'SingletonC':
        entries.setdefault(comp, set()).add(dotted(rel))

# Where Hilt wrote a public wrapper (HiltWrapper_X) for a module or entry point, the component lists the wrapper.
for table in (modules, entries):
    for comp, xs in table.items():
        table[comp] = {x for x in xs if x.rsplit('.', 1)[0] + '.HiltWrapper_' + x.rsplit('.', 1)[-1] not in xs}

template = open(TEMPLATE, encoding='utf-8').read()
listed = set(re.findall(r'\b\w+\b', template))
listed |= {x[len('HiltWrapper_'):] for x in listed if x.startswith('HiltWrapper_')}
# build/hilt-dropped.txt lists what an earlier run dropped: those go from the first round, so Dagger needs few
# rounds. HILT_RESEED=1 starts from none (then copy target/hilt-dropped.txt there).
SEED = os.path.join(base, 'build/hilt-dropped.txt')
dropped = set() if os.environ.get('HILT_RESEED') or not os.path.exists(SEED) else set(open(SEED).read().split())


def write_component():
    text = template
    for comp in set(COMPONENTS.values()):
        m = re.search(r'(@(?:Component|Subcomponent)\b(?:\((?:[^()]|\([^()]*\))*\))?)(\s*@\w+\s*public abstract static class ' + comp + r' implements )', text)
        head, tail = m.group(1), m.group(2)
        add_m = sorted(x for x in modules.get(comp, ()) if x.split('.')[-1] not in listed and x not in dropped)
        if add_m:
            joined = ',\n          '.join(x + '.class' for x in add_m)
            if 'modules' in head:
                head = re.sub(r'modules = \{', 'modules = {\n          ' + joined + ',', head, 1)
            else:
                head = head + '(\n      modules = {\n          ' + joined + '\n      }\n  )'
        body_start = m.end()
        impl_end = text.index('{', body_start)
        add_e = sorted(x for x in entries.get(comp, ()) if x.split('.')[-1] not in listed and x not in dropped)
        impl = text[body_start:impl_end]
        impl = ''.join(x + ',\n      ' for x in add_e) + impl
        text = text[:m.start()] + head + tail + impl + text[impl_end:]
    for x in dropped:
        text = text.replace('import ' + x + ';\n', '')
        text = re.sub(r'(implements |\n\s*)(?:' + re.escape(x) + '|' + re.escape(short(x)) + r')(?:\.class)?,\s*', r'\1', text)
    os.makedirs(os.path.join(GEN, PKG), exist_ok=True)
    open(os.path.join(GEN, PKG, 'MyApplication_HiltComponents.java'), 'w', encoding='utf-8').write(text)


proc_file = os.path.join(T, 'dagger-processor.txt')
subprocess.run([mvn, '-q', '-B', '-f', os.path.join(base, 'build/dagger/pom.xml'),
                'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:build-classpath',
                '-Dmdep.outputFile=' + proc_file], check=True)
proc = open(proc_file).read().strip()
roots = {x for s in entries.values() for x in s}
roots |= set(re.findall(r'^import (com\.soltetec\.[\w.]+);', template, re.M))
names = roots | {x for s in modules.values() for x in s}
# The start: MyApplication's and MainActivity2's injectors and the entry points their code asks for are never dropped.
START_SRC = [os.path.join(base, 'src/main/java', PKG, f) for f in ('MyApplication.kt', 'view/activity/MainActivity2.kt')]
KEEP = {'MyApplication_GeneratedInjector', 'MainActivity2_GeneratedInjector'}
KEEP |= {n for f in START_SRC if os.path.exists(f) for n in re.findall(r'(\w+EntryPoint)::class', open(f).read())}
# ... and so are MainActivity2's view models and those of the login graph (splash, login).
KEEP |= {n + '_HiltModules.BindsModule' for f in START_SRC[1:] if os.path.exists(f)
         for n in re.findall(r':\s*(\w+ViewModel)\s+by\s+viewModels\(', open(f).read())}
login = os.path.join(base, 'src/main/java', PKG, 'feature/login')
for d, _, fs in os.walk(login):
    for f in fs:
        if f.endswith('.kt'):
            text = open(os.path.join(d, f)).read()
            KEEP |= {a + b + '_HiltModules.BindsModule' for a, b in re.findall(r'(\w+ViewModel)\s*=\s*hiltViewModel\(|hiltViewModel<(\w+)>', text)}


def kept(x):
    return any(x.endswith('.' + k) for k in KEEP)


KEEP_RE = re.compile(r'\b(?:' + '|'.join(re.escape(k) for k in sorted(KEEP)) + r')\.\w+\(')
# A view model keyed by two _HiltModules (a repeat in another package) would be a duplicate map key: the one
# beside the view model stays.
for vm, hms in vm_keys.items():
    if len(hms) > 1:
        own = [h for h in hms if h.rsplit('.', 1)[0] == vm.rsplit('.', 1)[0]] or sorted(hms)[:1]
        dropped |= {h + '.' + c for h in hms if h not in own[:1] for c in ('BindsModule', 'KeyModule')}
dropped = {x for x in dropped if x in names and not kept(x)}
with open(os.path.join(T, 'hilt-dropped.txt'), 'w') as f:
    f.write(''.join(x + '\n' for x in sorted(dropped)))


def short(x):
    # A nested class (X_HiltModules.KeyModule) keeps its outer class's name.
    parts = x.split('.')
    return '.'.join(parts[-2:]) if len(parts) > 1 and parts[-2][:1].isupper() else parts[-1]


for attempt in range(200):
    write_component()
    cmd = ['javac', '-J-Xmx4g', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '100000', '-processorpath', proc,
           '-processor', 'dagger.internal.codegen.ComponentProcessor', '-Adagger.fastInit=enabled',
           '-implicit:class', '-sourcepath', srcs + ':' + os.path.join(T, 'hilt-srcs'),
           '-d', classes, '-s', os.path.join(T, 'generated-sources/dagger'), '-cp', classes + ':' + ':'.join(libs),
           os.path.join(GEN, PKG, 'MyApplication_HiltComponents.java'), START]
    os.makedirs(os.path.join(T, 'generated-sources/dagger'), exist_ok=True)
    r = subprocess.run(cmd, capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(os.path.join(T, 'hilt-javac.log'), 'w').write(out)
    if r.returncode == 0:
        print('hilt-component: component written, %d entries dropped (target/hilt-dropped.txt)' % len(dropped))
        sys.exit(0)
    # Each error names, in its trace, the listed module or entry point that asks for what is missing.
    bad, fatal = set(), []
    for block in re.split(r'\n(?=\S[^\n]*error:)', out):
        if 'error:' not in block:
            continue
        # Under a Dagger error javac prints the component's declaration line: the first entry listed there is no culprit.
        lines = block.split('\n')
        if '[Dagger/' in lines[0]:
            block = '\n'.join(lines[:1] + lines[3:])
        if KEEP_RE.search(block):
            fatal.append(block)  # the start itself: its bindings must be in the build, nothing is dropped for it
            continue
        hits = [x for x in names if x not in dropped and re.search(r'\b' + re.escape(x.replace('HiltWrapper_', '')) + r'\b', block)]
        if not hits:
            hits = [x for x in names if x not in dropped and re.search(r'\b' + re.escape(short(x)) + r'\b', block)]
        hits = [x for x in hits if not x.startswith('dagger.')]  # Hilt's own entries stay
        # A view model's binding stands last in the request path: its BindsModule goes, not the modules it reaches.
        bad.update([x for x in hits if x in roots] or [x for x in hits if x.endswith('_HiltModules.BindsModule')] or hits)
        # Dagger names the other view models that ask for the same missing binding; theirs go in the same round.
        also = block.split('It is also requested at:', 1)[1] if 'It is also requested at:' in block else ''
        bad.update(x for x in (c + '_HiltModules.BindsModule' for c in re.findall(r'^\s+([\w.]+)\(', also, re.M))
                   if x in names and x not in dropped and not kept(x))
    if not bad:
        sys.stderr.write(''.join(fatal)[-6000:] or out[-6000:])
        sys.exit('hilt-component: Dagger failed on the start (MyApplication, MainActivity2) or the component itself; '
                 'see target/hilt-javac.log')
    dropped |= bad
    with open(os.path.join(T, 'hilt-dropped.txt'), 'a') as f:
        f.write(''.join(x + '\n' for x in sorted(bad)))
sys.exit('hilt-component: too many rounds')
